/*
 * Wraps one optional transaction record with its request id, mobile number, product code,
 * reference number and date.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

class LoadViaResponse {
    /**
     * Defaults to null, so readers must handle a missing record.
     */
    val data: productlist? = null

    @Keep
    data class productlist(
            val status:String,
            val clientRequestId: String,
            val mobileNumber: String,
            val productCode: String,
            val referenceNumber: String,
            val transactionDate: String,
    )
}
