/*
 * Watches the mobile number field, enabling Continue only while the field has text and handling
 * one special first character.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.ResourceIds
import strings.NativeUtils

class MobileNumberWatcher (private val activity: ForgotPasswordActivity) : TextWatcher {


    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(editable: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Elvis binds tighter than >, so null text counts as length 0.
     */
    override fun onTextChanged(editable: CharSequence?, start: Int, before: Int, count: Int) {
        (activity.findViewById<android.view.View>(ResourceIds.btn_continue) as Button).isEnabled = editable?.length ?: 0 > 0

        editable?.let {
            // A single character equal to one fixed value is replaced with another, and Continue
            // is forced off; setText re-enters this watcher first, so the false written after it
            // is what decides the button.
            if (it.length == 1 && m.b(activity.findViewById<android.view.View>(ResourceIds.edt_mobileNumber) as EditText) == NativeUtils.getString(24734)) {
                (activity.findViewById<android.view.View>(ResourceIds.edt_mobileNumber) as EditText).setText(NativeUtils.getString(24735))
                (activity.findViewById<android.view.View>(ResourceIds.btn_continue) as Button).isEnabled = false
            }
        }
    }

}
