/*
 * Supplies one dropdown row per string in items. It inflates a label layout and reuses recycled
 * rows through a view holder kept in each view's tag.
 */
package com.dorvimex.freebee.framework.presentation.ui.transactionHistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dorvimex.freebee.R

/**
 * To load dropdown list with  strings
 */
class DropDownTextAdapter(val context: Context, var items: Array<String>) : BaseAdapter() {
    /**
     * Created once from the constructor context and shared by every row.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItem(position: Int): Any? {
        // Returns null for every position, so a selection can only be identified by its position.
        return null
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0.
        return 0
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getView(i: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val vh: DropDownViewHolder

        // A null convertView means there is no recycled row, so a new one is inflated and given a
        // holder. Otherwise the tag set here is reused, which avoids another findViewById.
        if (convertView == null) {
            view = inflater.inflate(R.layout.order_spinner_items, parent, false)
            vh = DropDownViewHolder(view)
            view.tag = vh
        } else {
            view = convertView
            vh = view.tag as DropDownViewHolder
        }

        vh.label.text = items[i]

        return view
    }

    class DropDownViewHolder(view: View?) {
        /**
         * The cast throws if the view is null or has no txtDropDownLabel.
         */
        val label: TextView = view?.findViewById<View>(R.id.txtDropDownLabel) as TextView
    }
}
