/*
 * Converts a failed top-up PIN response into a Resource.Error. A 400 body is parsed as
 * TopUpPinErrorResponse only to pass its nested code along as errorCode, next to a fixed message.
 * 401 uses the generic body's error text or a prefixed result, 500 gets a fixed message, and any
 * other status gets the HTTP status message.
 */
package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler

import com.dorvimex.freebee.framework.datasource.network.model.response.GenericErrorResponse
import com.dorvimex.freebee.util.Resource
import com.android.tools.r8.a
import strings.NativeUtils
import retrofit2.Response

class TopUpPinErrorHandler: ResponseErrorHandler {
    override fun <T> parseResponse(response: Response<T>): Resource<T> {
        var error: String
        when(response.code()){
            400 -> {
                val errorResponse = response.errorBody()?.string()
                val gson = a.a()
                // The nullable type lets a body that parses to null flow into the safe-call chain
                // below without failing.
                val parsedResponse: TopUpPinErrorResponse? = gson.fromJson(errorResponse, TopUpPinErrorResponse::class.java)
                // Reads data.code from the body; with no data object, no code is attached.
                return Resource.Error(NativeUtils.getString(46154), errorCode = parsedResponse?.data?.code)
            }

            401-> {
                val errorResponse = response.errorBody()?.string()
                val gson = a.a()
                val parsedResponse = gson.fromJson(errorResponse, GenericErrorResponse::class.java)
                // The null-error fallback joins a NativeUtils prefix with the result field.
                if (parsedResponse.error == null){
                    error = "${NativeUtils.getString(46153)}${parsedResponse.result}"
                }
                else error = parsedResponse.error
            }

            500-> return Resource.Error(NativeUtils.getString(46152))

            else-> error = response.message()
        }
        // Reached only by 401 and unlisted statuses, because 400 and 500 return inside their
        // branches.
        return Resource.Error(error)
    }
}
