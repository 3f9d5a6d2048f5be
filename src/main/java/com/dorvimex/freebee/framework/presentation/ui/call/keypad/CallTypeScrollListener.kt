/*
 * Updates the call-type label whenever the DiscreteScrollView's centred item changes. It maps
 * positions 0, 1 and 2 to three string resources and leaves the label unchanged for any other
 * position. It reaches the fragment through the CallClickHandler that registers it.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.keypad

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.yarolegovich.discretescrollview.DiscreteScrollView

class CallTypeScrollListener(private val callHandler: CallClickHandler) : DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>{
    override fun onCurrentItemChanged(viewHolder: RecyclerView.ViewHolder?, adapterPosition: Int) {
        // The position is read from currentItem rather than from the adapterPosition argument.
        // requireView throws if the callback fires after the fragment's view is gone.
        when (callHandler.fragment.requireView()
            .findViewById<DiscreteScrollView>(ResourceIds.rv_call_buttons).currentItem) {
            0 -> {
                callHandler.fragment.requireView().findViewById<TextView>(ResourceIds.call_type).text =
                    callHandler.fragment.getString(R.string.label_freebee_call)
            }
            1 -> {
                callHandler.fragment.requireView().findViewById<TextView>(ResourceIds.call_type).text =
                    callHandler.fragment.getString(R.string.label_free_voice_call)
            }
            2 -> {
                callHandler.fragment.requireView().findViewById<TextView>(ResourceIds.call_type).text =
                    callHandler.fragment.getString(R.string.label_premium_call)
            }
        }
    }

}
