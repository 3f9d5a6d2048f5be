/*
 * Click handler that opens or closes, with animation, the SwipeRevealLayout inside one
 * call-history row.
 */
package com.dorvimex.freebee.framework.presentation.ui.callhistory

import android.view.View
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.dorvimex.freebee.ResourceIds

class SwipeRevealToggleListener(val viewHolder: CallHistoryAdapter.CallHistoryViewHolder) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The layout is looked up on each click from the holder's current itemView.
        val itemView = viewHolder.itemView
        (itemView.findViewById(ResourceIds.swipeRevealLayout) as SwipeRevealLayout).apply {
            // Toggles the row: closes it when open, opens it otherwise.
            if (isOpened) close(true) else open(true)
        }
    }
}
