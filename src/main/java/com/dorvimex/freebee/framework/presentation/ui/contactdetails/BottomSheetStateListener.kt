/*
 * Keeps the img_blocker view on AddContactFragment in step with the country bottom sheet.
 * Collapsed, hidden and any other state hide it. Every change looks the view up again through
 * requireView(), which throws if the fragment's view is already gone. Slide offsets are ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import android.view.View
import android.widget.ImageView
import com.google.android.gms.tasks.m
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvimex.freebee.R

class BottomSheetStateListener(val fragment: AddContactFragment): BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, fraction: Float) {}
    override fun onStateChanged(view: View, newState: Int) {
        // The blocker stays visible while the sheet is dragging, settling or expanded
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> m.a(fragment.requireView().findViewById<ImageView>(R.id.img_blocker), true)
            BottomSheetBehavior.STATE_SETTLING -> m.a(fragment.requireView().findViewById<ImageView>(R.id.img_blocker), true)
            BottomSheetBehavior.STATE_EXPANDED -> m.a(fragment.requireView().findViewById<ImageView>(R.id.img_blocker), true)
            else -> m.a(fragment.requireView().findViewById<ImageView>(R.id.img_blocker), false)
        }
    }

}
