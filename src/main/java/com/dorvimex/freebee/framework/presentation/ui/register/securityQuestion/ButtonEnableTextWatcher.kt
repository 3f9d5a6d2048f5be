/*
 * Keeps the continue button's enabled state in step with the form: on every text change it asks
 * SecurityQuestionActivity.isInputValid() and sets the button from that answer.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.dorvimex.freebee.R

class ButtonEnableTextWatcher(
    private val activity: SecurityQuestionActivity
) : TextWatcher {

    /**
     * Left empty because the check already runs in onTextChanged on every edit.
     */
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.findViewById<Button>(R.id.btn_continue).isEnabled = activity.isInputValid()
    }
}
