/*
 * Keeps the country-code field, the fragment's countryCode and the flag view in step with typed
 * text. Non-empty text that matches at least one country by code takes the first match. Its
 * formatted code is stored and written back into the field, the drop-down icon is cleared and the
 * flag is shown for that country. Empty text resets countryCode and the field to NativeUtils
 * strings, restores the drop-down arrow and hides the flag. Non-empty text with no match changes
 * nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.keypad

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.haipq.android.flagkit.FlagImageView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem
import com.dorvimex.freebee.util.extensions.format
import strings.NativeUtils

class CountryCodeWatcher(private val fragment: KeypadFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().isNotEmpty()) {
            // searchByCode runs twice on the same text, once to test for a match and once to take
            // element 0.
            if (fragment.countryHolder.searchByCode(s.toString())
                    .isNotEmpty()
            ) {
                val country = CountryCodeItem(
                    fragment.countryHolder.searchByCode(s.toString())[0]
                )
                // Clearing the tint list here and in the empty branch removes any background tint
                // previously set on the field.
                fragment.requireView().findViewById<EditText>(ResourceIds.edt_countryCode).backgroundTintList = null

                fragment.countryCode = country.country.code.format()

                // TextView.setText notifies registered TextWatchers, so this call re-enters
                // onTextChanged with the formatted text.
                fragment.requireView().findViewById<EditText>(ResourceIds.edt_countryCode)
                    .setText(
                        country.country.code.format()
                    )

                // Passing four nulls removes the drop-down arrow that the empty branch adds with
                // intrinsic bounds.
                fragment.requireView().findViewById<EditText>(ResourceIds.edt_countryCode)
                    .setCompoundDrawables(null, null, null, null)

                (fragment.requireView().findViewById<FlagImageView>(ResourceIds.flagView)).visibility =
                    View.VISIBLE

                fragment.requireView().findViewById<FlagImageView>(ResourceIds.flagView).setCountryCode(
                    country.country.countryCode
                )
            }
        } else {
            fragment.requireView().findViewById<EditText>(ResourceIds.edt_countryCode).backgroundTintList = null
            fragment.countryCode = NativeUtils.getString(15946)
            fragment.requireView().findViewById<EditText>(ResourceIds.edt_countryCode)
                .setText(NativeUtils.getString(15947))
            fragment.requireView().findViewById<EditText>(ResourceIds.edt_countryCode)
                .setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_arrow_drop_down
                    ), null
                )
            (fragment.requireView().findViewById<FlagImageView>(ResourceIds.flagView)).visibility =
                View.GONE
        }

    }
}
