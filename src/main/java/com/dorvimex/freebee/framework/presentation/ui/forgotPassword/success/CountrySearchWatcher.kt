/*
 * Refilters the country list as the search text changes, rebuilding the activity's countryAdapter
 * from its countryProvider on every keystroke; only onTextChanged does any work.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.success

import android.text.Editable
import android.text.TextWatcher
import com.android.tools.r8.a

class CountrySearchWatcher (
    val activity: ForgotPassSuccessActivity
) : TextWatcher
{
    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Cleared first so that a new query never adds to the previous results.
        activity.countryAdapter.clear()
        if (s.isNotEmpty()) {
            val filterList = activity.countryProvider.searchByName(s.toString())
            filterList.forEach {
                a.a(it,activity.countryAdapter)
            }
        } else {
            // An empty query, such as after deleting the last character, brings back the full
            // countries list.
            activity.countryProvider.countries.forEach {
               a.a(it,activity.countryAdapter)
            }
        }
    }
}
