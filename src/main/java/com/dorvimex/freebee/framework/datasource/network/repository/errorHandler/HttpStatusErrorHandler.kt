/*
 * Maps each failed status to a Resource.Error whose code repeats the HTTP status for 400, 401, 403
 * and 404, so callers can branch on it. Only 400 passes server text through. 401 and 404 choose
 * between two fixed messages depending on whether the body's error contains a marker string. 403,
 * 429 and 500 use fixed messages, with 429 and 500 passing no code argument, and unlisted statuses
 * use the status message with code 0.
 */
package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler

import com.dorvimex.freebee.framework.datasource.network.model.response.GenericErrorResponse
import com.dorvimex.freebee.util.Resource
import com.android.tools.r8.a
import strings.NativeUtils
import retrofit2.Response

class HttpStatusErrorHandler: ResponseErrorHandler {
    override fun <T> parseResponse(response: Response<T>): Resource<T> {
        var msg: String
        when(response.code()){
            400 -> {
                val errorResponse = response.errorBody()?.string()
                val gson = a.a()
                val parsedResponse = gson.fromJson(errorResponse, GenericErrorResponse::class.java)
                if (parsedResponse.error == null){
                    msg = "${NativeUtils.getString(46272)}${parsedResponse.result}"
                }
                else msg = parsedResponse.error
                return Resource.Error(msg, code = 400)
            }

            401-> {
                val errorResponse = response.errorBody()?.string()
                val gson = a.a()
                val parsedResponse = gson.fromJson(errorResponse, GenericErrorResponse::class.java)
                // The safe calls send a null parse or a null error to the else message, because
                // comparing null with true is false. Example: an error containing the marker
                // returns the first message, and any other text returns the second.
                if (parsedResponse?.error?.contains(NativeUtils.getString(46269)) == true) return Resource.Error(NativeUtils.getString(46270), code = 401)
                else return Resource.Error(NativeUtils.getString(46271), code = 401)
            }

            403-> {
                val errorResponse = response.errorBody()?.string()
                val gson = a.a()
                val parsedResponse = gson.fromJson(errorResponse, GenericErrorResponse::class.java)
                // The parsed body is not consulted, so every 403 yields the same message.
                return Resource.Error(NativeUtils.getString(46268), code = 403)
            }

            404-> {
                val errorResponse = response.errorBody()?.string()
                val gson = a.a()
                val parsedResponse = gson.fromJson(errorResponse, GenericErrorResponse::class.java)
                // Same marker test as the 401 branch, with its own marker string and its own pair
                // of messages.
                if (parsedResponse?.error?.contains(NativeUtils.getString(46265)) == true) return Resource.Error(NativeUtils.getString(46266), code = 404)
                else return Resource.Error(NativeUtils.getString(46267), code = 404)
            }

            429 -> return Resource.Error(NativeUtils.getString(46264))

            500 -> return Resource.Error(NativeUtils.getString(46263))

            else -> {
                msg = response.message()
                // Passes null as the second argument and 0 as the code, which tags unlisted
                // statuses apart from the coded branches above.
                return Resource.Error(msg, null, 0)
            }
        }
    }
}
