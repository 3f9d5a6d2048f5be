/*
 * Recomputes the create-password screen's validation state on each edit, writing flags into the
 * shared CreatePasswordActivity and swapping its check icons. The length flag is set first, then
 * updatePasswordChecks runs, then the match flag is refreshed. Only after all of these is the
 * create button's enabled state derived from all six flags.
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

class PasswordLengthWatcher(
    private val activity: CreatePasswordActivity
): TextWatcher {

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // Eight characters is the length rule; firstCheckPassed holds its result
        // and gates the create button.
        if((s?.length ?: 0) >= 8) {
            activity.findViewById<ImageView>(ResourceIds.img_first).setImageResource(R.drawable.ic_check)
            activity.firstCheckPassed = true
        } else {
            activity.findViewById<ImageView>(ResourceIds.img_first).setImageResource(android.R.color.transparent)
            activity.firstCheckPassed = false
        }

        // Check password conditions
        CreatePasswordActivity.updatePasswordChecks(activity, s.toString())

        // An empty field leaves passwordValid and the match icon as they were; otherwise the two
        // fields' m.b results are compared for equality.
        if((s?.length ?: 0) != 0) {
            activity.passwordValid = m.b(activity.findViewById<TextInputEditText>(ResourceIds.edt_password)) ==
                    m.b(activity.findViewById<TextInputEditText>(ResourceIds.edt_confirmPassword))

            activity.findViewById<ImageView>(ResourceIds.img_six)
                .setImageResource(if(activity.passwordValid) R.drawable.ic_check else android.R.color.transparent)
        }

        // The flags are read only after every step above has written them, so the button is
        // enabled only when all six are true at once.
        activity.findViewById<Button>(ResourceIds.btn_create).isEnabled = activity.firstCheckPassed
                && activity.secondCheckPassed && activity.thirdCheckPassed && activity.fourthCheckPassed && activity.fifthCheckPassed
                && activity.passwordValid
    }
}
