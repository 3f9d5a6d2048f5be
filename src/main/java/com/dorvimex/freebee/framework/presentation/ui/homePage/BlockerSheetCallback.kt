/*
 * Passes img_blocker to m.a with true while the sheet is expanded, dragging or settling, and with
 * false in every other state; slide offsets are ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage

import android.view.View
import android.widget.ImageView
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BlockerSheetCallback(
    private val activity: FreebeeHomeActivity
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(v: View, slideOffset: Float) {}

    override fun onStateChanged(v: View, newState: Int) {
        // The view is looked up again on each state change, so it must be in the activity's
        // current layout.
        activity.findViewById<ImageView>(R.id.img_blocker).apply {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED,
                BottomSheetBehavior.STATE_DRAGGING,
                BottomSheetBehavior.STATE_SETTLING -> m.a(this, true)
                else -> m.a(this, false)
            }
        }
    }
}
