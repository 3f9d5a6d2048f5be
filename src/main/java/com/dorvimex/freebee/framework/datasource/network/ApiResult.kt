/*
 * Holds the outcome of an API call: either a GenericError with an optional code and message, or a
 * Success with a nullable value.
 */
package com.dorvimex.freebee.framework.datasource.network

import androidx.annotation.Keep

sealed class ApiResult<out T : Any> {

    @Keep
    data class GenericError(
        val code: Int? = null,
        val errorMessage: String? = null
    ) : ApiResult<Nothing>()

    @Keep
    data class Success<out T : Any>(
        val value: T?
    ) : ApiResult<T>()
}
