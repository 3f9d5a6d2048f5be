/*
 * Turns a failed Retrofit response into Resource.Error. A 400 body is parsed with Gson as
 * CallInquiryErrorResponse, filling both error and errorBody, while any other code keeps only the
 * HTTP status message.
 */
package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler

import com.google.gson.GsonBuilder
import com.dorvimex.freebee.framework.datasource.network.model.response.CallInquiryErrorResponse
import com.dorvimex.freebee.util.Resource
import retrofit2.Response
import strings.NativeUtils

class CallInquiryErrorHandler : ResponseErrorHandler {
    override fun <T> parseResponse(response: Response<T>): Resource<T> {
        return when(response.code()){
            400->{
                val gson = GsonBuilder().create()
                val responseString = response.errorBody()?.string()
                // A missing message or error field falls back to the same NativeUtils string, so
                // when both are absent, error and errorBody carry identical text.
                val callInquiryErrorResponse = gson.fromJson(responseString, CallInquiryErrorResponse::class.java)
                Resource.Error(
                    error = callInquiryErrorResponse.message ?: NativeUtils.getString(46471),
                    errorBody = callInquiryErrorResponse.error?: NativeUtils.getString(46471)
                )
            }else->{
                val errorMessage = response.message()
                Resource.Error(errorMessage)
            }
        }
    }
}
