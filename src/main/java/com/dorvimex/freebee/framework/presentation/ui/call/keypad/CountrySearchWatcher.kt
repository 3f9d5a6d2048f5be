/*
 * Rebuilds the country list adapter on every text change. It is cleared first, then filled with
 * CountryCodeItem wrappers for countries whose name matches the text, or for every country when
 * the text is empty.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.keypad

import android.text.Editable
import android.text.TextWatcher
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem

class CountrySearchWatcher(private val fragment: KeypadFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Clearing first keeps results from earlier keystrokes out of the list.
        fragment.countryGroupAdapter.clear()
        if (s.isNotEmpty()) {
            fragment.countryHolder.searchByName(s.toString())
                .forEach {
                    fragment.countryGroupAdapter.add(CountryCodeItem(it))
                }
        } else {
            fragment.countryHolder.countries
                .forEach { fragment.countryGroupAdapter.add(CountryCodeItem(it)) }
        }
    }
}
