/*
 * Filters the country list while the user types by rebuilding the adapter's items on every text
 * change.
 */
package com.dorvimex.freebee.framework.presentation.ui.register

import android.text.Editable
import android.text.TextWatcher
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem

class CountrySearchWatcher(private val activity: RegisterActivity) : TextWatcher
{
    override fun afterTextChanged(s: Editable) { }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
    {
        // Cleared first so each change replaces the list instead of appending to it; a non-empty
        // query shows only searchByName's matches, and emptying the field restores every country.
        activity.countryAdapter.clear()
        if (s.isNotEmpty())
        {
            activity.countryList.searchByName(s.toString()).forEach {
                activity.countryAdapter.add(CountryCodeItem(it))
            }
        }
        else
        {
            activity.countryList.countries.forEach {
                activity.countryAdapter.add(CountryCodeItem(it))
            }
        }
    }
}
