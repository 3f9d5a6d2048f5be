/*
 * Models one top-up transaction record with snake_case field names, where only product_code is
 * nullable. Its toString interleaves labels 1335 to 1341 from NativeUtils.getString with the six
 * fields in declaration order.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

import strings.NativeUtils

@Keep
data class Transactions(
    val client_request_id: String,
    val mobile_number: String,
    val product_code: String?,
    val topup_type: String,
    val status: String,
    val transaction_date: String
) {
    override fun toString(): String = buildString {
        append(NativeUtils.getString(1335))
        append(client_request_id)
        append(NativeUtils.getString(1336))
        append(mobile_number)
        append(NativeUtils.getString(1337))
        // product_code may be null, and append then writes the text null.
        append(product_code)
        append(NativeUtils.getString(1338))
        append(topup_type)
        append(NativeUtils.getString(1339))
        append(status)
        append(NativeUtils.getString(1340))
        append(transaction_date)
        append(NativeUtils.getString(1341))
    }
}
