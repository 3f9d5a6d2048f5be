/*
 * Maps a failed OTP response to a Resource. A 400 body is first read as OtpSendingError. An inner
 * status of 400 turns the failure into a Success holding a RegisterResponse built from the server
 * message, and any other inner status gives a fixed error. A body that cannot be read that way
 * falls back to another fixed message. 401, 429 and 500 return fixed messages, 403 uses the
 * generic body's error or a prefixed result, and other statuses use the HTTP status message.
 */
package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler

import com.google.gson.GsonBuilder
import com.dorvimex.freebee.business.data.domain.OtpExceedErrorResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.GenericErrorResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.RegisterResponse
import com.dorvimex.freebee.util.Resource
import com.android.tools.r8.a
import strings.NativeUtils
import retrofit2.Response

class OtpErrorHandler: ResponseErrorHandler {
    override fun <T> parseResponse(response: Response<T>): Resource<T> {
        var error: String
        when(response.code()){
            // Tries the OTP sending error body first, then falls back to the generic error body
            400-> {
                // The body is read once, outside the try, because an OkHttp ResponseBody can be
                // consumed only once; the fallback below reuses the same string.
                val errorResponse = response.errorBody()?.string()
                try {
                    val gson = GsonBuilder().create()
                    val parsedResponse = gson.fromJson(errorResponse, OtpSendingError::class.java)
                    // Any exception here, including a missing inner error object, is swallowed by
                    // the catch, and control moves on to the fallback.
                    return when(parsedResponse.error.statusCode){
                        400-> Resource.Success(RegisterResponse(parsedResponse.error.message, NativeUtils.getString(46239), NativeUtils.getString(46240)) as T)
                        else-> Resource.Error(NativeUtils.getString(46241))
                    }
                }catch (e: Exception){}
                val gson = GsonBuilder().create()
                val parsedResponse = gson.fromJson(errorResponse, GenericErrorResponse::class.java)
                // The fallback message is fixed, so the content of the generic parse does not
                // change the result.
                error = NativeUtils.getString(46242)
                return Resource.Error(error)

            }

            401-> {
                val errorResponse = response.errorBody()?.string()
                val gson = a.a()
                val parsedResponse = gson.fromJson(errorResponse, OtpExceedErrorResponse::class.java)
                return Resource.Error(NativeUtils.getString(46238))
            }

            403-> {
                val errorResponse = response.errorBody()?.string()
                val gson = a.a()
                val parsedResponse = gson.fromJson(errorResponse, GenericErrorResponse::class.java)
                // Both branches return directly, so 403 never reaches the final return.
                return if (parsedResponse.error == null){
                    error = "${NativeUtils.getString(46237)}${parsedResponse.result}"
                    Resource.Error(error)
                }else{
                    Resource.Error(error = parsedResponse.error)
                }
            }

            429-> return Resource.Error(NativeUtils.getString(46236))

            500-> return Resource.Error(NativeUtils.getString(46235))

            else-> error = response.message()
        }
        // Reached only by unlisted statuses, whose error is the HTTP status message.
        return Resource.Error(error)
    }
}
