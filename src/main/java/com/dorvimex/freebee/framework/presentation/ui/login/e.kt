/*
 * Refilters the country list on each search change: the adapter is cleared, then filled with
 * searchByName results for non-empty text, or with every country when the text is empty.
 */
package com.dorvimex.freebee.framework.presentation.ui.login

import android.text.Editable
import android.text.TextWatcher
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem

class CountrySearchWatcher(val activity: LoginActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // noop
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // noop
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        with(activity) {
            // Clearing first stops results from earlier keystrokes from piling up.
            countryAdapter.clear()

            if (s.isNotEmpty()) {
                val countryList = countryRepository.searchByName(s.toString())
                countryList.forEach { country ->
                    countryAdapter.add(CountryCodeItem(country))
                }
            } else {
                // An empty query, for example after the user deletes all of it, restores the full
                // list.
                countryRepository.countries.forEach { country ->
                    countryAdapter.add(CountryCodeItem(country))
                }
            }
        }
    }
}
