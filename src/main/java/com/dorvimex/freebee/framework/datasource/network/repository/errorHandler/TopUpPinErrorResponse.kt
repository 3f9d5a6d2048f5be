/*
 * Models a top-up PIN error body, with message and code nested under data.
 */
package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler

import androidx.annotation.Keep

@Keep
data class TopUpPinErrorResponse (
    val data : Message
){
    @Keep
    data class Message(
        val message : String,
        val code : String
    )
}
