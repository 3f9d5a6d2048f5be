/*
 * Makes the same repository call as the first load, but posts to transactionHistoryResultLiveData,
 * keeping view-more results apart from it.
 */
package com.dorvimex.freebee.framework.presentation.ui.transactionHistory

import org.json.JSONObject

suspend fun loadMysTransactionHistoryViewMore(
        model: TransactionHistoryViewModel,
        requestBody: JSONObject
) {
    model.transactionHistoryResultLiveData.postValue(model.transactionRepository.msysTransactionHistory(requestBody))
}
