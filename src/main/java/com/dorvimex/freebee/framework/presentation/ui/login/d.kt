/*
 * Follows the country bottom sheet's state and passes img_blocker to m.a with a flag. The flag is
 * true while the sheet is dragging, settling or expanded, and false in every other state, such as
 * collapsed or hidden. Slide offsets are ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.login

import android.view.View
import com.google.android.gms.tasks.m
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.android.synthetic.main.activity_login.*

class CountryBottomSheetCallback(val activity: LoginActivity) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(view: View, state: Int) {
        with(activity) {
            m.a(
                img_blocker,
                state == BottomSheetBehavior.STATE_DRAGGING || state == BottomSheetBehavior.STATE_SETTLING || state == BottomSheetBehavior.STATE_EXPANDED
            )
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // no-op
    }

}
