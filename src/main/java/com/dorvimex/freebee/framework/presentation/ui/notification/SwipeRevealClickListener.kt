/*
 * Toggles the row's swipe panel with animation when the notification icon is clicked.
 */
package com.dorvimex.freebee.framework.presentation.ui.notification

import android.view.View
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.NotificationItem

class SwipeRevealClickListener(private val holder: NotificationAdapter.NotificationViewHolder,
                               item: NotificationItem) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The layout is looked up through the holder at click time, so the toggle acts on the row
        // the holder currently shows.
        val swipeRevealLayout = holder.itemView.findViewById<SwipeRevealLayout>(ResourceIds.swipeRevealLayout)
        if (swipeRevealLayout.isOpened) {
            swipeRevealLayout.close(true)
        } else {
            swipeRevealLayout.open(true)
        }
    }
}
