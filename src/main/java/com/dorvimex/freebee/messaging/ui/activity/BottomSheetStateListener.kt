/*
 * Reacts to changes in the conversation bottom sheet by passing the img_blocker view to m.a. The
 * flag is true while the sheet is dragging, settling or expanded, and false for every other state.
 * Slide offsets are ignored.
 */
package com.dorvimex.freebee.messaging.ui.activity

import android.view.View
import android.widget.ImageView
import com.google.android.gms.tasks.m
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvimex.freebee.ResourceIds

class BottomSheetStateListener(private val owner: ConversationActivity) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> m.a(owner.findViewById<ImageView>(ResourceIds.img_blocker), true)
            BottomSheetBehavior.STATE_SETTLING -> m.a(owner.findViewById<ImageView>(ResourceIds.img_blocker), true)
            BottomSheetBehavior.STATE_EXPANDED -> m.a(owner.findViewById<ImageView>(ResourceIds.img_blocker), true)
            else -> m.a(owner.findViewById<ImageView>(ResourceIds.img_blocker), false)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
