/*
 * Handles a tap on a country row: it calls m.a on the activity, writes the chosen country's
 * normalized code into the country-code field and collapses the bottom sheet.
 */
package com.dorvimex.freebee.framework.presentation.ui.login

import android.view.View
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem
import com.dorvimex.freebee.util.extensions.normalizeCode
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import kotlinx.android.synthetic.main.activity_login.*

/**
 * Country item click listener
 */
class CountryItemClickListener(val activity: LoginActivity) : OnItemClickListener {
    override fun onItemClick(item: Item<*>, view: View) {
        with (activity) {
            m.a(this)
            // Any item other than a CountryCodeItem makes this cast throw.
            val countryItem = item as CountryCodeItem
            edt_countryCode.setText(countryItem.country.code.normalizeCode())
            // 4 is BottomSheetBehavior.STATE_COLLAPSED, so CountryBottomSheetCallback then passes
            // false for img_blocker.
            bottomSheetBehaviorDelegate.state = 4
        }
    }
}
