/*
 * Gson target for the error body; TopupErrorMapper reads only data.message.
 */
package com.dorvimex.freebee.repository.errorHandler

import androidx.annotation.Keep

@Keep
data class TopupViaCreditCardError(
    val data:Data
) {
    @Keep
    data class Data(
        val code: String,
        val message: String
    )
}
