/*
 * Applies a country picked from the bottom-sheet list to the register form: it fills the code and
 * name fields, stores the choice on the activity and collapses the sheet, after first calling m.a
 * with the activity.
 */
package com.dorvimex.freebee.framework.presentation.ui.register

import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import com.google.android.gms.tasks.m
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem
import com.dorvimex.freebee.util.extensions.stringify
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

class CountryClickListener(private val activity: RegisterActivity) : OnItemClickListener
{
    override fun onItemClick(item: Item<com.xwray.groupie.GroupieViewHolder>, view: View)
    {
        m.a(activity)

        // Every clicked item must be a CountryCodeItem; any other item type throws
        // ClassCastException here.
        val countryItem = item as CountryCodeItem

        activity.findViewById<EditText>(R.id.edt_countryCode).setText(countryItem.country.code.stringify())
        activity.findViewById<EditText>(R.id.edt_country).setText(countryItem.country.name)
        // Both register observers later read selectedCountry's countryCode when opening the OTP
        // screen.
        activity.selectedCountry = countryItem.country
        activity.findViewById<EditText>(R.id.edt_country).setTypeface(null, Typeface.NORMAL)
        activity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
