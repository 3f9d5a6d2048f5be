/*
 * Implements the adapter's row callbacks for the history fragment. Opening details pushes a new
 * fragment that carries the transaction in its arguments. Loading more bumps a counter kept in the
 * fragment, writes it into the shared requestParams and launches the view-more load in the view
 * model's scope.
 */
package com.dorvimex.freebee.framework.presentation.ui.transactionHistory

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.dorvimex.freebee.business.data.domain.TransactionHistory
import com.dorvimex.freebee.framework.presentation.ui.transactionHistory.adapter.TransactionHistoryAdapter
import kotlinx.coroutines.launch
import strings.p

/**
To handle the click events from the transaction list
 */
class TransactionHistoryEventHandler(private val fragment: TransactionHistoryFragment2) : TransactionHistoryAdapter.TransactionHistoryEvents {

    override fun openDetails(position: Int, t: TransactionHistory) {
        fragment.apply {
            pushFragmentAt(TransactionHistoryFragment().apply {
                arguments = Bundle().apply {
                    // Requires TransactionHistory to be Serializable.
                    putSerializable(p.a(41910), t)
                }
            }, 1)
        }
    }

    override fun loadMore() {
        // filterType holds the page index as a string, so "2" becomes "3"; toInt throws if the
        // string is not numeric.
        var newStartIndex:String = (fragment.filterType.toInt()+1).toString()

        fragment.filterType = newStartIndex
        // requestParams is the same JSONObject the filter listener writes to, so the chosen filter
        // value is also sent with every page request.
        fragment.requestParams.put(p.a(41907), fragment.filterType)
        // Tied to viewModelScope, so the request is cancelled when the view model is cleared.
        fragment.transactionHistoryViewModel.viewModelScope.launch {
            loadMysTransactionHistoryViewMore(fragment.transactionHistoryViewModel,fragment.requestParams)
        }
    }
}
