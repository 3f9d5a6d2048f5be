/*
 * Drives the img_blocker view from the country bottom sheet's state: it passes true to m.a while
 * the sheet is dragging, settling or expanded, and false in any other state.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword

import android.view.View
import android.widget.ImageView
import com.google.android.gms.tasks.m
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvimex.freebee.ResourceIds

class BottomSheetCallback( private val activity: ForgotPasswordActivity) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Slide offsets are ignored; only discrete state changes matter.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                m.a(activity.findViewById<android.view.View>(ResourceIds.img_blocker) as ImageView, true)
            }
            BottomSheetBehavior.STATE_SETTLING -> {
                m.a(activity.findViewById<android.view.View>(ResourceIds.img_blocker) as ImageView, true)
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                m.a(activity.findViewById<android.view.View>(ResourceIds.img_blocker) as ImageView, true)
            }
            else -> {
                m.a(activity.findViewById<android.view.View>(ResourceIds.img_blocker) as ImageView, false)
            }
        }
    }
}
