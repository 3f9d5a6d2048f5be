/*
 * Handles a tap on a country row in the bottom sheet list: it stores the row's country on the
 * activity, writes its formatted code into edt_countryCode, and collapses the sheet.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword

import android.view.View
import android.widget.EditText
import com.google.android.gms.tasks.m
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem
import com.dorvimex.freebee.util.extensions.formatCode

class CountryClickListener(
    private val activity: ForgotPasswordActivity
) : com.xwray.groupie.OnItemClickListener {
    override fun onItemClick(item: com.xwray.groupie.Item<com.xwray.groupie.GroupieViewHolder>, view: View) {

        m.a(activity)
        (item as CountryCodeItem).run {
            activity.selectedCountry = country
            (activity.findViewById<android.view.View>(ResourceIds.edt_countryCode) as EditText).setText(country.code.formatCode())
            // Collapsing the sheet also makes BottomSheetCallback pass false for img_blocker.
            activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

}
