/*
 * Rebuilds ContactInfoDialog's countryItems on each text change. The list is cleared first. Then
 * each country from filterCountries for the typed text, or from the full countries list when the
 * text is empty, is passed with countryItems to a.a.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import android.text.Editable
import android.text.TextWatcher

class CountryFilterWatcher(
    private val fragment: ContactInfoDialog
) : TextWatcher {

    /**
     * The before and after callbacks are left empty; all work happens in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        fragment.countryItems.clear()
        if (s.isNotEmpty()) {
            val filterCountries =
                fragment.countryRepository.filterCountries(
                    s.toString()
                )
            filterCountries.forEach { country ->
                com.android.tools.r8.a.a(country, fragment.countryItems)
            }
        } else {
            fragment.countryRepository.countries.forEach { country ->
                com.android.tools.r8.a.a(country, fragment.countryItems)
            }
        }
    }
}
