/*
 * Turns a failed response into a Resource.Error that carries only a message. For 400, 401 and 403
 * the error body is parsed as GenericErrorResponse and its error text is used; when that is null,
 * a NativeUtils prefix is joined with the result field. 429 and 500 map to fixed messages, and
 * other statuses map to the HTTP status message. No branch sets a numeric code, and none returns
 * Success.
 */
package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler

import com.dorvimex.freebee.framework.datasource.network.model.response.GenericErrorResponse
import com.dorvimex.freebee.util.Resource
import com.android.tools.r8.a
import strings.NativeUtils
import retrofit2.Response

class GenericErrorHandler2: ResponseErrorHandler {
    override fun <T> parseResponse(response: Response<T>): Resource<T> {
        var error: String
        when(response.code()){
            400 -> {
                val errorResponse = response.errorBody()?.string()
                val gson = a.a()
                val parsedResponse = gson.fromJson(errorResponse, GenericErrorResponse::class.java)
                // The same null-error fallback is repeated in the 401 and 403 branches, so
                // changing the prefix means editing all three.
                if (parsedResponse.error == null){
                    error = "${NativeUtils.getString(46327)}${parsedResponse.result}"
                }
                else error = parsedResponse.error
            }

            401-> {
                val errorResponse = response.errorBody()?.string()
                val gson = a.a()
                val parsedResponse = gson.fromJson(errorResponse, GenericErrorResponse::class.java)
                if (parsedResponse.error == null){
                    error = "${NativeUtils.getString(46327)}${parsedResponse.result}"
                }
                else error = parsedResponse.error
            }

            403-> {
                val errorResponse = response.errorBody()?.string()
                val gson = a.a()
                val parsedResponse = gson.fromJson(errorResponse, GenericErrorResponse::class.java)
                if (parsedResponse.error == null){
                    error = "${NativeUtils.getString(46327)}${parsedResponse.result}"
                }
                else error = parsedResponse.error
            }

            429-> error = NativeUtils.getString(46330)

            500-> error = NativeUtils.getString(46329)
            else-> error = response.message()
        }
        // Single exit point: every branch of the when assigns error instead of returning.
        return Resource.Error(error)
    }
}
