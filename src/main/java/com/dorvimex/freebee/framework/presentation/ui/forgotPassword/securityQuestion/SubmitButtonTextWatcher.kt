/*
 * Enables the submit button whenever the watched text is non-empty, checking on every change; the
 * before and after callbacks do nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.securityQuestion

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.dorvimex.freebee.R

class SubmitButtonTextWatcher(private val activity: ForgotPassAnsSecurityActivity) : TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Parses as (length ?: 0) > 0, so a null sequence disables the button.
        activity.findViewById<Button>(R.id.btn_submit).isEnabled = s?.length?: 0 > 0
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
