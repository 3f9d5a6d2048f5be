/*
 * Resets the login password field whenever its text changes: it clears the activity's
 * isSysnetRegistered flag and restores the field's hint text, hint colour and normal typeface.
 * Only onTextChanged does any work; the other two callbacks are empty.
 */
package com.dorvimex.freebee.framework.presentation.ui.login

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.dorvimex.freebee.R
import strings.NativeUtils

class PasswordTextWatcher(val activity: LoginActivity) : TextWatcher {

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Runs on each change, deletions included; setTypeface(null, NORMAL) drops any bold or
        // italic style the field may have been given elsewhere.
        if (s != null) {
            activity.isSysnetRegistered = false
            activity.findViewById<TextInputEditText>(R.id.edt_password).setHint(NativeUtils.getString(11637))

            activity.findViewById<TextInputEditText>(R.id.edt_password).setHintTextColor(activity.getColor(R.color.coloTextHint))
            activity.findViewById<TextInputEditText>(R.id.edt_password).setTypeface(null, Typeface.NORMAL)
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun afterTextChanged(s: Editable?) {

    }
}
