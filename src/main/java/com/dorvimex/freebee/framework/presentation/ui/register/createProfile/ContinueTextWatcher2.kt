/*
 * Watches one more input of the personal-details form and, on every text change, sets the continue
 * button's enabled flag from PersonalDetailActivity.isFormValid.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.createProfile

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.dorvimex.freebee.ResourceIds

class ContinueTextWatcher2(private val activity: PersonalDetailActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Re-checks all fields, not just this one, so fixing an input elsewhere is also picked up.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.findViewById<Button>(ResourceIds.btn_continue).isEnabled = PersonalDetailActivity.isFormValid(activity)
    }

}
