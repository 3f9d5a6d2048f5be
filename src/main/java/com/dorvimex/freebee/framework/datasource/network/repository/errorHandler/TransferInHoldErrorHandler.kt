package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler

import com.google.gson.GsonBuilder
import com.dorvimex.freebee.framework.datasource.network.model.response.SendBeeCoinErrorResponse
import com.dorvimex.freebee.util.Resource
import retrofit2.Response

/**
 * Reads the number service's error body, the one SendBeeCoinErrorHandler reads: its message, or the
 * HTTP status text when there is none.
 */
class TransferInHoldErrorHandler : ResponseErrorHandler {
    override fun <T> parseResponse(response: Response<T>): Resource<T> {
        // This is the same parse as ErrorHandler, but the error text sits in errorMessage rather
        // than error. A parse error also propagates.
        val errorResponse = GsonBuilder().create().fromJson(response.errorBody()?.string(), SendBeeCoinErrorResponse::class.java)
        return Resource.Error(errorResponse?.errorMessage ?: response.message())
    }
}
