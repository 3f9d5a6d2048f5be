/*
 * Enables the activity's submit button only while the watched answer field holds at least one
 * character.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.accountVerification

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.dorvimex.freebee.ResourceIds

class AccountVerificationTextWatcher(val activity: ForgotPassAccountVerificationActivity) : TextWatcher{
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.findViewById<Button>(ResourceIds.btn_submit).apply {
            // A null sequence counts as length 0, so the button stays disabled. Typing one
            // character enables it, and clearing the field disables it again.
            isEnabled = (s?.length ?: 0) > 0
        }
    }
}
