/*
 * When the answer field's dropdown closes, enables or disables the continue button according to
 * the activity's hasInput() result.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.securityQuestion

import android.widget.AutoCompleteTextView
import android.widget.Button

import com.dorvimex.freebee.ResourceIds

class AnswerFieldDismissListener(val activity: ForgotPassSecurityActivity) : AutoCompleteTextView.OnDismissListener {
    override fun onDismiss() {
        val button = activity.findViewById<Button>(ResourceIds.btn_continue)
        button.isEnabled = activity.hasInput()
    }
}
