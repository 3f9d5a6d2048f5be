/*
 * Models an OTP sending error body with one nested error object; @Keep on both classes keeps their
 * names and fields for reflection-based parsing.
 */
package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler

import androidx.annotation.Keep

@Keep
data class OtpSendingError(
    val error : Error
){
    @Keep
    data class Error(
        val message: String,
        val messageID: String,
        val receiver: String,
        val response: String,
        val sender: String,
        val serviceID: String,
        val statusCode: Int
    )
}
