/*
 * Refilters the shared country adapter on every text change in the sheet's search field. Text that
 * is not empty shows searchByName results, and empty text restores the full catalog.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import android.text.Editable
import android.text.TextWatcher

class CountrySearchWatcher(
    val fragment: AddContactFragment
) : TextWatcher{
    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Cleared on each change so results from earlier keystrokes never pile up.
        fragment.adapter.clear()
        if (s.length > 0) {
            for (country in fragment.countryProvider.searchByName(s.toString())) {
                com.android.tools.r8.a.a(country, fragment.adapter)
            }
        } else {
            for (country in fragment.countryProvider.countries) {
                com.android.tools.r8.a.a(country, fragment.adapter)
            }
        }
    }

}
