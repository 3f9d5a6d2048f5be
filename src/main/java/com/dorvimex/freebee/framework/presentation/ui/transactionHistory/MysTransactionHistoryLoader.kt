/*
 * Fetches transaction history through the view model's repository and posts it to
 * transactionHistoryLiveData; postValue lets this suspend call run off the main thread.
 */
package com.dorvimex.freebee.framework.presentation.ui.transactionHistory

import org.json.JSONObject

/**
API call for getting transaction history
 */
suspend fun loadMysTransactionHistory(
        model: TransactionHistoryViewModel,
        requestBody: JSONObject
) {
    model.transactionHistoryLiveData.postValue(model.transactionRepository.msysTransactionHistory(requestBody))
}
