/*
 * Turns a failed Retrofit response into a Resource.Error, reading the message from the JSON error
 * body where possible and falling back to fixed text otherwise.
 */
package com.dorvimex.freebee.repository.errorHandler

import com.google.gson.GsonBuilder
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.ResponseErrorHandler
import com.dorvimex.freebee.util.Resource
import retrofit2.Response
import strings.NativeUtils

class TopupErrorMapper : ResponseErrorHandler {
    override fun <T> parseResponse(response: Response<T>): Resource<T> {
        // A 500 status skips body parsing and returns its own fixed message.
        if (response.code() == 500)
            return Resource.Error(NativeUtils.a(4832), null)
        return try {
            val errorResponse = GsonBuilder().create().fromJson(
                response.errorBody()?.string(),
                TopupViaCreditCardError::class.java
            )
            Resource.Error(message = errorResponse.data.message)
        } catch (e: Exception) {
            Resource.Error(NativeUtils.a(4831), null)
        }
    }
}
