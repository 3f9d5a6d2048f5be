/*
 * Shows each string of a mutable list in a row inflated from the drop-down layout by putting it
 * into that row's text view, and reuses a recycled row when one is passed in.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.dorvimex.freebee.R
import kotlinx.android.synthetic.main.sample_drop_down.view.*

class AnswerArrayAdapter(
    context: Context,
    resource: Int = 0,
    items: MutableList<String>
) :
    ArrayAdapter<String>(context, resource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Inflates only when no recycled view is given; attachToRoot is false because the parent
        // list attaches the row itself.
        val result = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.sample_drop_down, parent, false)
        val item = getItem(position)
        // The safe call leaves the row unchanged when no textContainer is found in it.
        result.textContainer?.text = item
        return result
    }
}
