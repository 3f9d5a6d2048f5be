package com.dorvimex.freebee.framework.presentation.ui.call.keypad

import android.text.Editable
import android.text.TextWatcher

/**
 * Rebuilds fragment.filteredCountries on each change, using the filtered matches or, for empty
 * input, the full list.
 */
class CountrySearchWatcher(private val fragment: KeypadFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The list is cleared first so results from the previous query never mix with the new
        // ones.
        fragment.filteredCountries.clear()
        if (s.isNotEmpty()) {
            fragment.countrySearcher.filterCountries(s.toString())
                .forEach {
                    fragment.filteredCountries.add( it)
                }
        } else {
            fragment.countrySearcher.allCountries
                .forEach { fragment.filteredCountries.add(it) }
        }
    }
}
