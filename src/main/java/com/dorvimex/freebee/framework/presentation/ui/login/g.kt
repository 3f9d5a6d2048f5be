/*
 * On each text change, restores the mobile number field's hint, hint colour and normal typeface
 * and marks the bottom sheet as not hidden. When the text starts with a fixed prefix, one leading
 * character is stripped.
 */
package com.dorvimex.freebee.framework.presentation.ui.login

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import com.dorvimex.freebee.R
import kotlinx.android.synthetic.main.activity_login.*
import strings.NativeUtils

class MobileNumberWatcher(val activity: LoginActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // no operation
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no operation
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null s skips the field reset but still reaches the prefix check below.
        if (s != null) {
            with(activity) {
                isBottomSheetHidden = false
                edt_mobileNumber.hint = NativeUtils.a(11885)
                edt_mobileNumber.setHintTextColor(getColor(R.color.coloTextHint))
                edt_mobileNumber.setTypeface(null, Typeface.NORMAL)
            }
        }

        if (s.toString().isNotEmpty() && s.toString().startsWith(NativeUtils.a(11886))) {
            // drop(1) removes exactly one character, whatever the length of the prefix it was
            // matched against.
            activity.edt_mobileNumber.setText(s!!.drop(1))
        }
    }

}
