/*
 * Wraps a nested Error with one message string, matching a body whose error field is an object.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep

@Keep
data class OtpExceedErrorResponse(val error: Error) {
    @Keep
    data class Error(val message: String)
}
