/*
 * Keeps btn_continue of ForgotPassLastPassActivity enabled exactly while the password field holds
 * at least one character.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.lastPassword

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.dorvimex.freebee.ResourceIds

class LastPasswordWatcher(val activity: ForgotPassLastPassActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text counts as length 0, so the button is disabled.
        activity.findViewById<Button>(ResourceIds.btn_continue).isEnabled = (s?.length?:0) > 0
    }
    override fun afterTextChanged(s: Editable?) {}
}
