/*
 * Converts a failed forgot-security response into a Resource.Error. A 400 body is parsed as
 * ForgotSecurityErrorResponse, and its error text or its incorrect-entry list decides both the
 * message and the numeric code. 401, 403 and 422 share the generic body parsing with a
 * prefixed-result fallback. 429 and 500 get fixed NativeUtils messages, and other statuses use the
 * HTTP status message.
 */
package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler

import com.dorvimex.freebee.framework.datasource.network.model.response.ForgotSecurityErrorResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.GenericErrorResponse
import com.dorvimex.freebee.util.Resource
import com.android.tools.r8.a
import strings.NativeUtils
import retrofit2.Response

class ForgotSecurityErrorHandler: ResponseErrorHandler {
    override fun <T> parseResponse(response: Response<T>): Resource<T> {
        var error: String
        when(response.code()){
            400 -> {
                val errorResponse = response.errorBody()?.string()
                val gson = a.a()
                val parsedResponse = gson.fromJson(errorResponse, ForgotSecurityErrorResponse::class.java)
                // A server-supplied error returns at once with code 1, so the attempt check below
                // runs only when error is null.
                if (parsedResponse.error != null) return Resource.Error(parsedResponse.error, code = 1)
                else {
                    var errorMsg =  NativeUtils.getString(46427)
                    if (parsedResponse.error == null) errorMsg = "$errorMsg${parsedResponse.result}"
                    error = errorMsg
                    // 3 once any entry has no attempts left, otherwise 2
                    return Resource.Error(error, code = parsedResponse.incorrect?.let {
                        // Worked example: entries with attempt_left 2 and 0 leave one entry after
                        // the filter, giving 3. Entries with 2 and 1 filter to empty, giving 2. A
                        // null incorrect list skips the let entirely and leaves code null.
                        if (it.filter { v -> v.attempt_left <= 0 }.isNullOrEmpty()) 2 else 3
                    })
                }
            }
            401->{
                val errorResponse = response.errorBody()?.string()
                val gson = a.a()
                val parsedResponse = gson.fromJson(errorResponse, GenericErrorResponse::class.java)
                // The 401, 403 and 422 branches are identical apart from the status they match,
                // and all use the same prefix as the 400 fallback.
                error = if (parsedResponse.error == null)
                    "${NativeUtils.getString(46427)}${parsedResponse.result}"
                else parsedResponse.error
            }

            403 -> {
                val errorResponse = response.errorBody()?.string()
                val gson = a.a()
                val parsedResponse = gson.fromJson(errorResponse, GenericErrorResponse::class.java)
                error = if (parsedResponse.error == null)
                    "${NativeUtils.getString(46427)}${parsedResponse.result}"
                else parsedResponse.error
            }

            422->{
                val errorResponse = response.errorBody()?.string()
                val gson = a.a()
                val parsedResponse = gson.fromJson(errorResponse, GenericErrorResponse::class.java)
                error = if (parsedResponse.error == null)
                    "${NativeUtils.getString(46427)}${parsedResponse.result}"
                else parsedResponse.error
            }

            // 429 and 500 ignore the body entirely and return fixed messages through the shared
            // exit below.
            429 -> error = NativeUtils.getString(46430)
            500 -> error = NativeUtils.getString(46429)
            else -> error = response.message()
        }
        return Resource.Error(error)
    }
}
