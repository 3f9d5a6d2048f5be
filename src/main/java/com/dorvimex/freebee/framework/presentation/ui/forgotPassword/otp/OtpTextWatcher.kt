/*
 * A text watcher for the OTP field that enables the continue button only while the entered text is
 * exactly six characters long.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.otp

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.dorvimex.freebee.ResourceIds

class OtpTextWatcher constructor(
    private val activity: ForgotPassOtpVerificationActivity
): TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence gives null == 6, which is false, so the button is disabled. Five or
        // seven characters also disable it.
        activity.findViewById<Button>(ResourceIds.btn_continue).isEnabled = s?.length == 6
    }
}
