package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler

import com.google.gson.GsonBuilder
import com.dorvimex.freebee.framework.datasource.network.model.response.GenericErrorResponse
import com.dorvimex.freebee.util.Resource
import retrofit2.Response

/** The server's error text, or the HTTP status text when the body has none. */
open class ErrorHandler : ResponseErrorHandler {
    override fun <T> parseResponse(response: Response<T>): Resource<T> {
        // Malformed JSON is not caught here, so it throws from parseResponse. A null or empty body
        // gives null and falls back to the status text.
        val errorResponse = GsonBuilder().create().fromJson(response.errorBody()?.string(), GenericErrorResponse::class.java)
        return Resource.Error(errorResponse?.error ?: response.message())
    }
}
