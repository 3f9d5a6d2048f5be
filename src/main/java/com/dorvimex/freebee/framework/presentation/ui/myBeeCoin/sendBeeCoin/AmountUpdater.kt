package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import android.widget.EditText
import com.dorvimex.freebee.R

/**
 * Stores the chosen preset amount on the fragment and shows it in the amount field.
 */
class AmountUpdater(private val fragment: SendBeeCoinFragment): (String)->Unit{
    /**
     * Keeps the fragment's amount and the visible field in step; the fragment value is set first
     * so the text change never runs ahead of it.
     */
    override fun invoke(s: String) {
        fragment.amount = s
        fragment.requireView().findViewById<EditText>(R.id.edt_amount).setText(s)
    }
}
