/*
 * Turns a failed response into a Resource.Error without checking the HTTP status. The error body
 * is parsed once as SendBeeCoinErrorResponse. Its errorCode is matched against six known codes,
 * then its errorMessage against three known messages, and each match overwrites the pending
 * result. When neither field matches, a default message is returned.
 */
package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler

import com.google.gson.GsonBuilder
import com.dorvimex.freebee.framework.datasource.network.model.response.SendBeeCoinErrorResponse
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils
import retrofit2.Response

class SendBeeCoinErrorHandler: ResponseErrorHandler {
    override fun <T> parseResponse(response: Response<T>): Resource<T> {
        var error: Resource<T>? = null
        val gson = GsonBuilder().create()
        // An empty body makes Gson return null, so the field reads below are null-safe.
        val parsedResponse = gson.fromJson(response.errorBody()?.string(), SendBeeCoinErrorResponse::class.java)

        // The six codes produce only three distinct messages: three codes share the 46193 message
        // and two share the 46191 message.
        parsedResponse?.errorCode?.let {errorCode->

            when(errorCode){
                NativeUtils.getString(46192)-> {
                    error = Resource.Error(NativeUtils.getString(46193))
                }
                NativeUtils.getString(46190)-> {
                    error = Resource.Error(NativeUtils.getString(46191))
                }
                NativeUtils.getString(46188)-> {
                    error = Resource.Error(NativeUtils.getString(46189))
                }
                NativeUtils.getString(46187)-> {
                    error = Resource.Error(NativeUtils.getString(46193))
                }
                NativeUtils.getString(46186)-> {
                    error = Resource.Error(NativeUtils.getString(46193))
                }
                NativeUtils.getString(46185)->{
                    error = Resource.Error(NativeUtils.getString(46191))
                }
            }

        }

        // A known error message overrides the result mapped from the error code
        parsedResponse?.errorMessage?.let {errorMessage->
            when(errorMessage){
                // Because this block runs after the errorCode block, a body whose code and message
                // both match returns this message rather than the code's message.
                NativeUtils.getString(46194)-> {
                    error = Resource.Error(NativeUtils.getString(46195))
                }
                NativeUtils.getString(46196)-> {
                    error = Resource.Error(NativeUtils.getString(46197))
                }
                NativeUtils.getString(46198)-> {
                    error = Resource.Error(NativeUtils.getString(46199))
                }
            }
        }

        // error stays null when the body is empty or neither field matches, and that case gets the
        // default message.
        return if (error == null) Resource.Error(NativeUtils.getString(46200))
        else error!!
    }

}
