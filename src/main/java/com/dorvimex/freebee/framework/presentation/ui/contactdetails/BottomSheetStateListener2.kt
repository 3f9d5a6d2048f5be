/*
 * On each bottom sheet state change, passes the img_blocker image view of ContactInfoDialog to m.a
 * along with true while the sheet is dragging, settling or expanded; slide offsets are ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import android.view.View
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvimex.freebee.ResourceIds

class BottomSheetStateListener2(private val fragment: ContactInfoDialog) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(
        bottomSheet: View,
        slideOffset: Float
    ) {
    }

    override fun onStateChanged(
        bottomSheet: View,
        newState: Int
    ) {
        com.google.android.gms.tasks.m.a(
            fragment.findCachedViewById(ResourceIds.img_blocker) as ImageView,
            when (newState) {
                // Collapsed, hidden and half-expanded states all give false.
                BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING, BottomSheetBehavior.STATE_EXPANDED -> true
                else -> false
            }
        )

    }
}
