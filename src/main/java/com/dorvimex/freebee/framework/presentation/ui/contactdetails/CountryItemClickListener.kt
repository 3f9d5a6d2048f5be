/*
 * Handles a tap on a country row by casting it to CountryCodeItem, writing that country's code
 * into edt_countryCode and collapsing the sheet. Through BottomSheetStateListener, collapsing the
 * sheet also hides the blocker.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import android.view.View
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem
import com.dorvimex.freebee.util.extensions.toEditable
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

class CountryItemClickListener(private val mFragment: AddContactFragment) :
    OnItemClickListener {
    override fun onItemClick(
        item: Item<*>,
        view: View
    ) {
        val countryItem = item as CountryCodeItem
        mFragment.requireView()
            .findViewById<EditText>(R.id.edt_countryCode)
            .setText(countryItem.country.code.toEditable())
        // bottomSheetBehavior is set in onViewCreated before the adapter gets this listener, so it
        // is ready by the time a row can be tapped.
        mFragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
