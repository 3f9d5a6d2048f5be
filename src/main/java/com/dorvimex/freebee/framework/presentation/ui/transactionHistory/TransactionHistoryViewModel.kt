/*
 * Starts transaction history requests on viewModelScope. The repository, the session cache and the
 * two LiveData fields are public, so code outside the class can read them and post to them.
 */
package com.dorvimex.freebee.framework.presentation.ui.transactionHistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.model.response.TransactionHistoryResponse
import com.dorvimex.freebee.framework.datasource.network.repository.TransactionRepository
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Holds the transaction repository and session cache and exposes two LiveData streams of
 * TransactionHistoryResponse wrapped in Resource; getTransactionHistory fills the first one.
 */
class TransactionHistoryViewModel(val transactionRepository: TransactionRepository,val transactionCache : SessionCache) : ViewModel() {
    var transactionHistoryLiveData : MutableLiveData<Resource<TransactionHistoryResponse>> = MutableLiveData()
    var transactionHistoryResultLiveData : MutableLiveData<Resource<TransactionHistoryResponse>> = MutableLiveData()

    /**
     * Returns at once. The launched coroutine passes this view model and the request body to
     * loadMysTransactionHistory, and it is cancelled when the view model is cleared.
     */
    fun getTransactionHistory(requestBody: JSONObject) {
        viewModelScope.launch { loadMysTransactionHistory(this@TransactionHistoryViewModel, requestBody) }
    }
}
