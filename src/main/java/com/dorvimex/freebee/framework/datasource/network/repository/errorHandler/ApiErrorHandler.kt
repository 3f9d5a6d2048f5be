package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.dorvimex.freebee.framework.datasource.network.model.response.GenericErrorResponse
import com.dorvimex.freebee.util.Resource
import retrofit2.Response

/**
 * The server's error text, or the HTTP status text when the body has none. A 400 carries its code,
 * which the OTP screen shows under the field instead of in a dialog.
 */
class ApiErrorHandler : ResponseErrorHandler {
    override fun <T> parseResponse(response: Response<T>): Resource<T> {
        val errorResponse: GenericErrorResponse? = try {
            // A null or empty error body makes fromJson return null, so the HTTP status text is
            // used.
            GsonBuilder().create().fromJson(response.errorBody()?.string(), GenericErrorResponse::class.java)
        } catch (e: JsonParseException) {
            null
        }
        val message = errorResponse?.error ?: response.message()
        return if (response.code() == 400) Resource.Error(message, code = 400) else Resource.Error(message)
    }
}
