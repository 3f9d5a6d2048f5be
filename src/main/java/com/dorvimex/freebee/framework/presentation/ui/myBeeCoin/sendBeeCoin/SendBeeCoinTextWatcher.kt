/*
 * Clears the highlighted amount preset whenever the user types an amount that differs from the
 * fragment's current amount.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import android.text.Editable
import android.text.TextWatcher

class SendBeeCoinTextWatcher(val fragment: SendBeeCoinFragment): TextWatcher{
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Text matching the amount leaves the selection unchanged, which avoids clearing it when
        // the preset itself fills the field.
        if (p0.toString() != fragment.amount) {
            fragment.presetAdapter.selectedPosition = -1
            fragment.presetAdapter.notifyDataSetChanged()
        }
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
