package com.dorvimex.freebee.framework.presentation.ui.homePage.content

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvimex.freebee.R

/**
 * Sizes topContainer from the measured height of content, which is only known after layout.
 */
class ContentLayoutListener(private val fragment: PromoRewardsDetailsFragment):ViewTreeObserver.OnGlobalLayoutListener{
    /**
     * Callback method to be invoked when the global layout state or the visibility of views
     * within the view tree changes
     */
    override fun onGlobalLayout() {
        // Removed first so the height change below, which triggers another layout pass, does not
        // call this again in a loop.
        fragment.requireView().findViewById<ConstraintLayout>(R.id.content)
            .viewTreeObserver
            .removeOnGlobalLayoutListener(this)
        val params = fragment.requireView().findViewById<ConstraintLayout>(R.id.topContainer).layoutParams
        // topContainer takes 70% of content's height, truncated; for example, 1000 px gives 700
        // px.
        params.height = (fragment.requireView().findViewById<ConstraintLayout>(R.id.content).height.toDouble() * 0.7).toInt()
        // Assigning layoutParams again makes the view request a new layout with the changed
        // height.
        fragment.requireView().findViewById<ConstraintLayout>(R.id.topContainer).layoutParams = params
    }
}
