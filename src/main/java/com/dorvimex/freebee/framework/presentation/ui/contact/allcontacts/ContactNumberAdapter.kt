/*
 * Lists a contact's numbers, showing the freebee icon on a row only when hasFreebee is set. A tap
 * stores the row's position in selectedPosition and calls onNumberClick. On bind, the row at
 * selectedPosition gets zero height and every other row gets wrapped height, and since
 * selectedPosition starts at 0 the first row begins collapsed. Nothing here notifies the adapter,
 * so a changed selection shows only when rows are bound again.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.cache.model.ContactNumberEntity
import kotlinx.android.synthetic.main.item_contact.view.*

class ContactNumberAdapter(
    val numbers: MutableList<ContactNumberEntity>,
    val onNumberClick: (ContactNumberEntity) ->Unit
)
    : RecyclerView.Adapter<ContactNumberAdapter.ViewHolder>() {

    // The row at this position is collapsed
    var selectedPosition = 0

    // Gives a holder access to the adapter that owns it.
    inner class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {
        val adapter get() = this@ContactNumberAdapter
    }

    override fun getItemCount(): Int = numbers.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val number = numbers.get(position)
        holder.itemView.apply {
            txt_name.text = number.number
            icon_freebee.visibility = if(number.hasFreebee) View.VISIBLE else View.GONE
            setOnClickListener{
                // adapterPosition is read at tap time rather than captured at bind, so it stays
                // correct after items move. It is RecyclerView.NO_POSITION when the holder has no
                // current position, which matches no row.
                selectedPosition = holder.adapterPosition
                onNumberClick(number)
            }
        }
        if(selectedPosition == position) {
            var params = holder.itemView.rl_contact.layoutParams
            params.height = 0
            // The zero-height params are set on the item view itself; the else branch resets both
            // the item view and rl_contact.
            holder.itemView.layoutParams = params
        }else {
            // Both the item view and rl_contact are reset, since a recycled holder may still carry
            // the zero height from an earlier collapsed row.
            val itemParams = holder.itemView.layoutParams
            itemParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.itemView.layoutParams = itemParams
            holder.itemView.rl_contact.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_contact,
                parent,
                false
            )
        )
    }
}
