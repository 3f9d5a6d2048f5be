/*
 * Sets the call-type label from the DiscreteScrollView's current item each time the centred item
 * changes. It maps positions 0, 1 and 2 to three string resources and leaves the label as it is
 * for other positions. The mapping is the same as CallTypeScrollListener's, but this class holds
 * the fragment directly.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.keypad

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.yarolegovich.discretescrollview.DiscreteScrollView

class CallTypeUpdater(private val fragment: KeypadFragment) :
    DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {
    override fun onCurrentItemChanged(viewHolder: RecyclerView.ViewHolder?, adapterPosition: Int) {
        // The adapterPosition argument is ignored; the position comes from currentItem instead.
        when (fragment.requireView()
            .findViewById<DiscreteScrollView>(ResourceIds.rv_call_buttons).currentItem) {
            0 -> {
                fragment.requireView().findViewById<TextView>(ResourceIds.call_type).text =
                    fragment.getString(R.string.label_freebee_call)
            }
            1 -> {
                fragment.requireView().findViewById<TextView>(ResourceIds.call_type).text =
                    fragment.getString(R.string.label_free_voice_call)
            }
            2 -> {
                fragment.requireView().findViewById<TextView>(ResourceIds.call_type).text =
                    fragment.getString(R.string.label_premium_call)
            }
        }
    }
}
