/*
 * Wraps a list of transaction records. Every field, even price, amount and date, is a String, so
 * callers must parse numbers and dates themselves.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class PassCoinResponse(
    val data: ArrayList<PasaCoinData>
) {
    /**
     * Referenced from outside as PassCoinResponse.PasaCoinData.
     */
    @Keep
    data class PasaCoinData(
        val status: String,
        val clientRequestId: String,
        val mobileNumber: String,
        val productCode: String,
        val productName: String,
        val productPrice: String,
        val referenceNumber: String,
        val transactionDate: String,
        val sourceMobileNumber: String,
        val amount: String
    )
}
