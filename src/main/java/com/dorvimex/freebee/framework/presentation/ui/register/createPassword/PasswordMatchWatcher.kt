/*
 * Refreshes the match check on each edit of the watched field: it compares the password and
 * confirmation fields via m.b, sets passwordValid, swaps the match icon and re-derives the create
 * button from the activity's six flags.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.createPassword

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.ImageView
import com.google.android.gms.tasks.m
import com.google.android.material.textfield.TextInputEditText
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds

class PasswordMatchWatcher(
    private val activity: CreatePasswordActivity
): TextWatcher {

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // While this field is empty nothing changes here, so the icon, passwordValid and the
        // button keep their last values from a non-empty edit or from the other watcher.
        if((s?.length ?: 0) != 0) {
            activity.passwordValid = m.b(activity.findViewById<TextInputEditText>(ResourceIds.edt_password)) ==
                    m.b(activity.findViewById<TextInputEditText>(ResourceIds.edt_confirmPassword))

            activity.findViewById<ImageView>(ResourceIds.img_six)
                .setImageResource(if(activity.passwordValid) R.drawable.ic_check else android.R.color.transparent)

            activity.findViewById<Button>(ResourceIds.btn_create).isEnabled = activity.firstCheckPassed
                    && activity.secondCheckPassed && activity.thirdCheckPassed && activity.fourthCheckPassed && activity.fifthCheckPassed
                    && activity.passwordValid
        }
    }
}
