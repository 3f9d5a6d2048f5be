/*
 * Keeps the fragment's next button enabled only while the watched field holds text.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.dorvimex.freebee.R

class NextButtonTextWatcher(
    private val fragment: ResetPasswordLastFragment
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text counts as length 0, so the button is disabled; requireView throws if the
        // fragment has no view at that moment.
        fragment.requireView().findViewById<Button>(R.id.btn_next).isEnabled = (s?.length ?: 0) > 0
    }
}
