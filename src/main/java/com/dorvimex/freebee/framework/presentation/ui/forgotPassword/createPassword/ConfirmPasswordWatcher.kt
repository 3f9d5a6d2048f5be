/*
 * Reacts to edits of the confirm-password field of ForgotPassCreateActivity. For non-empty text it
 * compares the m.b results of the password and confirm fields and stores the outcome in the
 * activity's isLoading flag. It then shows ic_check or a transparent image on img_six, and enables
 * btn_create only when all five rule flags and isLoading are true.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.createPassword

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.ImageView
import com.google.android.gms.tasks.m
import com.google.android.material.textfield.TextInputEditText
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds

class ConfirmPasswordWatcher(val activity: ForgotPassCreateActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty or null text skips everything, so isLoading, the tick and the button keep their
        // previous state.
        if((s?.length?:0) != 0) {
            val text    = m.b(activity.findViewById<TextInputEditText>(ResourceIds.edt_password))
            val confirmText = m.b(activity.findViewById<TextInputEditText>(ResourceIds.edt_confirmPassword))
            activity.isLoading = text == confirmText

            activity.findViewById<ImageView>(ResourceIds.img_six).setImageResource(
                if (activity.isLoading)
                    R.drawable.ic_check
                else
                    android.R.color.transparent
            )

            activity.findViewById<Button>(ResourceIds.btn_create).isEnabled =
                activity.firstRuleMet &&
                        activity.secondRuleMet &&
                        activity.thirdRuleMet &&
                        activity.fourthRuleMet &&
                        activity.fifthRuleMet &&
                        activity.isLoading
        }
    }
    override fun afterTextChanged(s: Editable?) {}
}
