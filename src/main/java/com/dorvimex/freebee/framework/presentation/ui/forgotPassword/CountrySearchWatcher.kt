/*
 * Refills the country list adapter on each keystroke in the search field, using name matches for
 * non-empty text and the full country list when the field is cleared.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword

import android.text.Editable
import android.text.TextWatcher

class CountrySearchWatcher(private val activity: ForgotPasswordActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Clearing first keeps results from piling up across keystrokes.
        activity.adapter.clear()

        if (s.isNotEmpty()) {
            val search = activity.countries.searchByName(s.toString())
            search.forEach { com.android.tools.r8.a.a(it, activity.adapter) }
        } else {
            activity.countries.countries.forEach { com.android.tools.r8.a.a(it, activity.adapter) }
        }
    }

}
