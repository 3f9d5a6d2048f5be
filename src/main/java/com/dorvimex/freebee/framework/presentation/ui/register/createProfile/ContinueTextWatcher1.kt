/*
 * Keeps the continue button in step with the form: each text change re-runs the activity's
 * whole-form check and copies the result into the button's enabled flag.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.createProfile

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.dorvimex.freebee.ResourceIds

class ContinueTextWatcher1(private val activity: PersonalDetailActivity) : TextWatcher {
    /**
     * Only onTextChanged acts here, and the other two callbacks are left empty.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.findViewById<Button>(ResourceIds.btn_continue).isEnabled = PersonalDetailActivity.isFormValid(activity)
    }

}
