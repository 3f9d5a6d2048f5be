/*
 * Reacts to edits of the new-password field by checking the length rule itself and asking
 * ForgotPassCreateActivity.updatePasswordRules to refresh the other rule flags. It then re-checks
 * whether the password still matches the confirm field and recomputes btn_create from the same six
 * flags ConfirmPasswordWatcher uses.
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

class CreatePasswordWatcher(val activity: ForgotPassCreateActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // Rule one is a minimum of 8 characters: 8 sets the tick and firstRuleMet, 7 clears them,
        // and null counts as 0.
        if((s?.length?:0) >= 8) {
            activity.findViewById<ImageView>(ResourceIds.img_first).setImageResource(R.drawable.ic_check)
            activity.firstRuleMet = true
        } else {
            activity.findViewById<ImageView>(ResourceIds.img_first).setImageResource(android.R.color.transparent)
            activity.firstRuleMet = false
        }

        ForgotPassCreateActivity.updatePasswordRules(activity, s.toString())

        // Editing the password can make or break a match with an already typed confirmation, so
        // the match is recomputed here too.
        if((s?.length?:0)!=0) {
            val text = m.b(activity.findViewById<TextInputEditText>(ResourceIds.edt_password))
            val confirmText = m.b(activity.findViewById<TextInputEditText>(ResourceIds.edt_confirmPassword))
            activity.isLoading = text == confirmText

            activity.findViewById<ImageView>(ResourceIds.img_six).setImageResource(
                if (activity.isLoading)
                    R.drawable.ic_check
                else
                    android.R.color.transparent
            )
        }

        // Runs on every edit, including an empty one, so the button state always follows the flags
        // set above.
        activity.findViewById<Button>(ResourceIds.btn_create).isEnabled =
            activity.firstRuleMet &&
                    activity.secondRuleMet &&
                    activity.thirdRuleMet &&
                    activity.fourthRuleMet &&
                    activity.fifthRuleMet &&
                    activity.isLoading
    }
    override fun afterTextChanged(s: Editable?) {}
}
