/*
 * Passes the keypad fragment's blocker image to m.a on every bottom sheet state change, with true
 * for dragging, settling and expanded and false for collapsed and every other state, so the flag
 * tracks whether the sheet is open or moving.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.keypad

import android.view.View
import android.widget.ImageView
import com.google.android.gms.tasks.m
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvimex.freebee.ResourceIds

class BlockerSheetCallback(private val fragment: KeypadFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, state: Int) {
        // requireView throws when the fragment has no view, so this lookup depends on state
        // changes arriving only while the view exists.
        val image = fragment.requireView().findViewById<ImageView>(ResourceIds.img_blocker)

        when (state) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                m.a(image, false)
            }
            BottomSheetBehavior.STATE_DRAGGING -> {
                m.a(image, true)
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                m.a(image, true)
            }
            BottomSheetBehavior.STATE_SETTLING -> {
                m.a(image, true)
            }
            else -> {
                m.a(image, false)
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

}
