/*
 * Reacts to each edit of the confirm-password field of ResetPasswordCreateFragment. While the
 * field holds text, it compares the values com.google.android.gms.tasks.m.b gives for the two
 * password fields, stores the result in passwordsMatch and shows or clears the img_six check. It
 * then derives btn_continue's enabled state from the six flags on the fragment, the same flags
 * CreatePasswordWatcher writes.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.ImageView
import com.dorvimex.freebee.R
import kotlinx.android.synthetic.main.fragment_reset_password_create.*

class ConfirmPasswordWatcher(private val fragment: ResetPasswordCreateFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // An empty confirm field skips every update, so passwordsMatch, img_six and the button
        // keep the state the last non-empty edit left.
        if ((s?.length ?: 0) != 0) {
            fragment.passwordsMatch =
                com.google.android.gms.tasks.m.b(fragment.edt_password) == com.google.android.gms.tasks.m.b(fragment.edt_confirmPassword)

            // update img_six: show check only if they match
            fragment.requireView().findViewById<ImageView>(R.id.img_six)
                .setImageResource(
                    if (fragment.passwordsMatch) R.drawable.ic_check
                    else android.R.color.transparent
                )
            fragment.requireView().findViewById<Button>(R.id.btn_continue).isEnabled =
                fragment.lengthOk
                        && fragment.secondRuleMet
                        && fragment.thirdRuleMet
                        && fragment.fourthRuleMet
                        && fragment.fifthRuleMet
                        && fragment.passwordsMatch
        }
    }
    override fun afterTextChanged(s: Editable?) {}
}
