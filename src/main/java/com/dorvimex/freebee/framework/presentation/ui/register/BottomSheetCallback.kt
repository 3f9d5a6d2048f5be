/*
 * Keeps the register screen's blocker image in step with its bottom sheet: every state change
 * hands the image and a flag to m.a.
 */
package com.dorvimex.freebee.framework.presentation.ui.register

import android.view.View
import android.widget.ImageView
import com.google.android.gms.tasks.m
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvimex.freebee.R

class BottomSheetCallback(private val activity: RegisterActivity): BottomSheetBehavior.BottomSheetCallback()
{
    override fun onSlide(bottomSheet: View, slideOffset: Float)
    {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int)
    {
        // The flag is true while the sheet is dragging, settling or expanded, and false for
        // collapsed, hidden and every other state.
        m.a(activity.findViewById<ImageView>(R.id.img_blocker), when(newState)
       {
           BottomSheetBehavior.STATE_DRAGGING,
           BottomSheetBehavior.STATE_SETTLING,
           BottomSheetBehavior.STATE_EXPANDED -> true
           else -> false
       })
    }
}
