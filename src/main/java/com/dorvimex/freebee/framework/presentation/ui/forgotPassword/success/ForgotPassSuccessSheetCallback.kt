/*
 * Ties the img_blocker view to the bottom sheet's state. Each state change looks the view up on
 * the activity and passes it to m.a with a flag; sliding itself is ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.success

import android.view.View
import android.widget.ImageView
import com.google.android.gms.tasks.m
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvimex.freebee.ResourceIds

class ForgotPassSuccessSheetCallback (val activity:ForgotPassSuccessActivity) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Dragging, settling and expanded give true; any other state, for example collapsed or
        // hidden, gives false.
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                m.a(activity.findViewById<ImageView>(ResourceIds.img_blocker), true)
            }
            BottomSheetBehavior.STATE_SETTLING -> {
                m.a(activity.findViewById<ImageView>(ResourceIds.img_blocker), true)
            }
            BottomSheetBehavior.STATE_EXPANDED -> m.a(activity.findViewById<ImageView>(ResourceIds.img_blocker), true)
            else -> m.a(activity.findViewById<ImageView>(ResourceIds.img_blocker), false)
        }
    }
}
