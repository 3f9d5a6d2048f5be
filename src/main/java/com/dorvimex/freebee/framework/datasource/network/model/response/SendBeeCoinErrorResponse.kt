/*
 * Holds a send-coin error whose status, code and message may each be null, with a toString built
 * from NativeUtils.a pieces 8840 to 8843.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class SendBeeCoinErrorResponse(
    val status: String?,
    val errorCode: String?,
    val errorMessage: String?
) {
    /**
     * A null field is appended as the text null, not skipped.
     */
    override fun toString() = buildString {
        append(NativeUtils.a(8840))
        append(status)
        append(NativeUtils.a(8841))
        append(errorCode)
        append(NativeUtils.a(8842))
        append(errorMessage)
        append(NativeUtils.a(8843))
    }
}
