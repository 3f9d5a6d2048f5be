/*
 * Maps a failed OTP-sending response to a Resource. Status 400 is parsed in two stages. An
 * OtpSendingError body with inner status 400 becomes a Success carrying a RegisterResponse. A body
 * that fails that parse is read as a GenericErrorResponse and compared with one known error string
 * to pick between two fixed messages. 401 and 403 use the body's error or a prefixed result, 422,
 * 429 and 500 map to fixed messages, and other statuses use the HTTP status message.
 */
package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler

import com.google.gson.GsonBuilder
import com.dorvimex.freebee.framework.datasource.network.model.response.GenericErrorResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.RegisterResponse
import com.dorvimex.freebee.util.Resource
import com.android.tools.r8.a
import strings.NativeUtils
import retrofit2.Response

class OtpSendingErrorHandler : ResponseErrorHandler {
    override fun <T> parseResponse(response: Response<T>): Resource<T> {
        var error: String
        when(response.code()){
            // Tries the OTP sending error body first, then falls back to the generic error body
            400 -> {
                val errorResponse = response.errorBody()?.string()
                // Any exception in this block, such as a null inner error, drops through to the
                // generic parse below, which reuses the body string already read.
                try {
                    val gson = GsonBuilder().create()
                    val parsedResponse = gson.fromJson(errorResponse, OtpSendingError::class.java)
                    return when(parsedResponse.error.statusCode){
                        400-> Resource.Success(RegisterResponse(parsedResponse.error.message, NativeUtils.getString(46380), NativeUtils.getString(46381)) as T)
                        else-> Resource.Error(NativeUtils.getString(46382))
                    }
                }catch (e: Exception){

                }
                val gson = GsonBuilder().create()
                val parsedResponse = gson.fromJson(errorResponse, GenericErrorResponse::class.java)
                // A null parse result takes the last fixed message. Otherwise an exact match on
                // error picks the first message, and any other value, including null, picks the
                // second.
                return if (parsedResponse != null) {
                    when(parsedResponse.error){
                        NativeUtils.getString(46383)-> error = NativeUtils.getString(46384)
                        else-> error = NativeUtils.getString(46385)
                    }
                    Resource.Error(error)
                }else Resource.Error(NativeUtils.getString(46386))
            }
            401->{
                // The read and parse sit inside a try, so malformed JSON, or an empty body that
                // parses to null, yields a fixed message tagged with code 400.
                try {
                    val errorResponse = response.errorBody()?.string()
                    val gson = GsonBuilder().create()
                    val parsedResponse = gson.fromJson(errorResponse, GenericErrorResponse::class.java)
                    if (parsedResponse.error == null){
                        error = "${NativeUtils.getString(46374)}${parsedResponse.result}"
                    }else error = parsedResponse.error
                    return Resource.Error(error)
                }catch (e: Exception){
                    return Resource.Error(NativeUtils.getString(46379), code = 400)
                }
            }

            // Unlike 401, this parse is not wrapped in a try, so exceptions from it are not caught
            // here.
            403-> {
                val errorResponse = response.errorBody()?.string()
                val gson = a.a()
                val parsedResponse = gson.fromJson(errorResponse, GenericErrorResponse::class.java)
                if (parsedResponse.error == null){
                    error = "${NativeUtils.getString(46374)}${parsedResponse.result}"
                }
                else error = parsedResponse.error
            }

            422-> error = NativeUtils.getString(46378)

            429-> error = NativeUtils.getString(46377)

            500-> error = NativeUtils.getString(46376)
            else-> error = response.message()
        }
        // Reached by 403, 422, 429, 500 and unlisted statuses.
        return Resource.Error(error)
    }
}
