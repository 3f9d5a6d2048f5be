/*
 * Keeps the submit button enabled only while the pin view holds exactly six characters, and
 * re-checks this on every text change.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.otp

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.dorvimex.freebee.R

class PinTextWatcher (private val activity: OtpVerificationActivity): TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onTextChanged(s:CharSequence?, start:Int, before:Int, count:Int) {
        activity.findViewById<Button>(R.id.btn_submit).apply {
            // Elvis binds tighter than ==, so null text counts as length 0; five characters
            // disable the button and six enable it.
            isEnabled = s?.length?:0 == 6
        }
    }
}
