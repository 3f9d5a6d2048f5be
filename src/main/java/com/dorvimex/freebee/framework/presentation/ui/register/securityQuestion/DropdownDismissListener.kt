/*
 * When an AutoCompleteTextView dropdown closes, it re-runs isInputValid() and enables the continue
 * button only if that returns true, the same rule the text watcher applies.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion

import android.widget.AutoCompleteTextView
import android.widget.Button
import com.dorvimex.freebee.R

class DropdownDismissListener(
    private val activity: SecurityQuestionActivity
) : AutoCompleteTextView.OnDismissListener {

    override fun onDismiss() {
        activity.findViewById<Button>(R.id.btn_continue).isEnabled = activity.isInputValid()
    }
}
