/*
 * Asks the view model's call repository to search the given calls for the query, then emits
 * whatever list it returns into the calling LiveData scope.
 */
package com.dorvimex.freebee.framework.presentation.ui.call

import androidx.lifecycle.LiveDataScope
import com.dorvimex.freebee.framework.datasource.network.model.response.CallHistory

class CallHistorySearch(
    private val viewModel: CallViewModel,
    private val calls: MutableList<CallHistory>,
    private val query: String)
{

    suspend fun searchCallHistory(scopeResult: LiveDataScope<MutableList<CallHistory>>) {
        val search = viewModel.callRepository.searchCallHistory(query, calls)
        // Send the result to our LiveData
        scopeResult.emit(search)
    }

}
