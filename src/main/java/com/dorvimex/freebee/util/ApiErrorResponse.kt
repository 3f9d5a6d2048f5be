/*
 * Failure variant of SealedBase that carries only an error message.
 */
package com.dorvimex.freebee.util

import androidx.annotation.Keep

@Keep
data class ApiErrorResponse<T>(val errorMessage: String) : SealedBase<T>()
