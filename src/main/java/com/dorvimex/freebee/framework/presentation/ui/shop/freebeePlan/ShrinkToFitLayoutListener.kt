package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.dorvimex.freebee.R
import kotlin.math.min

/**
 * Runs once after layout and raises the container's minimum height so overflowing scroll content
 * can fill the visible window.
 */
class ShrinkToFitLayoutListener(
    private val rootView: View,
    private val container: ConstraintLayout
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // First, remove the global layout listener so we don't get any more callbacks.
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val scrollView: FrameLayout = rootView.findViewById<NestedScrollView>(R.id.filter_scroll)
        // Height actually available to the scroll child. Example: height 800 with padding 16 and
        // 24 gives 760.
        val scrollHeight = scrollView.height - (scrollView.paddingTop + scrollView.paddingBottom)
        val scrollChild = scrollView.getChildAt(0)

        // If the content doesn't fit on the screen in its current configuration...
        if (scrollChild.height > scrollHeight) {
            val visibleWindowRect = Rect()
            rootView.getWindowVisibleDisplayFrame(visibleWindowRect)
            // Window height excluding the root's and the scroll view's vertical padding, so both
            // are measured on the same basis as scrollHeight.
            val visibleWindowHeight =
                visibleWindowRect.height() - (rootView.paddingTop + rootView.paddingBottom) -
                    (scrollView.paddingTop + scrollView.paddingBottom)

            // Compute the size it would take if the scroll view weren't taking up more room than it
            // needs to display its content.
            val desiredHeight = scrollChild.height + (container.height - scrollHeight)

            // Set the minimum height of the container to be either the total window size, or the
            // desired height. Whichever is smaller.
            container.minHeight = min(visibleWindowHeight, desiredHeight)
        }
    }
}
