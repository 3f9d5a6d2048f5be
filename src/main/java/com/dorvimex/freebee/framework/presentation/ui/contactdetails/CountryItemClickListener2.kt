/*
 * When a row in the country list of ContactInfoDialog is tapped, this calls m.b on the fragment
 * first. It then writes the country code as text into edt_countryCode and collapses the bottom
 * sheet.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import android.view.View
import android.widget.EditText
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem
import com.dorvimex.freebee.util.extensions.asText
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

class CountryItemClickListener2(
    private val fragment: ContactInfoDialog
) : OnItemClickListener {

    override fun onItemClick(
        item: Item<com.xwray.groupie.GroupieViewHolder>,
        view: View
    ) {
        com.google.android.gms.tasks.m.b(fragment)
        // Any item that is not a CountryCodeItem throws ClassCastException here.
        val countryItem = item as CountryCodeItem
        (fragment.findCachedViewById(ResourceIds.edt_countryCode) as EditText).setText(
            countryItem.country.code.asText()
        )
        // 4 is BottomSheetBehavior.STATE_COLLAPSED.
        fragment.bottomSheetBehavior.state = 4
    }
}
