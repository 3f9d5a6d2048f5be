/*
 * Fills the country-code field from a tapped country row, then sets the activity's bottom sheet
 * state to 4, after first passing the activity to m.a.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.success

import android.view.View
import android.widget.EditText
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem
import com.dorvimex.freebee.util.extensions.withPrefix
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.GroupieViewHolder

class CountryItemClickListener (
    val activity: ForgotPassSuccessActivity
) : OnItemClickListener {
    override fun onItemClick(item: Item<GroupieViewHolder>, view: View) {
        m.a(activity)
        // Any item other than a CountryCodeItem throws ClassCastException here, before the field
        // or the sheet is changed.
        item as CountryCodeItem
        activity.findViewById<EditText>(ResourceIds.edt_countryCode).setText(item.country.code.withPrefix())
        activity.bottomSheetBehavior.state = 4
    }
}
