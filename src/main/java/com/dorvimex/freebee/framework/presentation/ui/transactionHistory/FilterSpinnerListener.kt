/*
 * Reacts to spinner changes on the transaction history screen by picking one of two values for a
 * request parameter, storing it in the fragment's shared requestParams and reloading the list.
 */
package com.dorvimex.freebee.framework.presentation.ui.transactionHistory

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.dorvimex.freebee.ResourceIds
import strings.p

class FilterSpinnerListener(private val fragment: TransactionHistoryFragment2) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Skips the reload when the spinner reports the position it last handled.
        if (fragment.selectedFilterPosition != position) {
            val spinner: Spinner = fragment.requireView().findViewById(ResourceIds.spinner)
            var selectedItem = p.a(41883)
            // Position 0 gives one value and every other position the second value.
            if (spinner.selectedItemPosition != 0) {
                selectedItem = p.a(41882)
            }

            fragment.requestParams.put(p.a(41884), selectedItem)
            fragment.loadTransactions()
            // Recorded only after the reload has been started.
            fragment.selectedFilterPosition = position
        }
    }
}
