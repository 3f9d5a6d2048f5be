/*
 * Maps failed responses into Resource.Error by status code. For 400, 401, 403 and 422, the error
 * body is parsed with Gson as GenericErrorResponse and its error field is used; when that field is
 * null, a NativeUtils prefix followed by the result field is used instead. A 500 returns a fixed
 * NativeUtils message with a null second argument and no body read, and any other code uses the
 * HTTP status message.
 */
package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler

import com.google.gson.GsonBuilder
import com.dorvimex.freebee.framework.datasource.network.model.response.GenericErrorResponse
import com.dorvimex.freebee.util.Resource
import retrofit2.Response
import strings.NativeUtils

class GenericErrorHandler :ResponseErrorHandler{
    override fun <T> parseResponse(response: Response<T>): Resource<T> {
        return when(response.code()){
            400->{
                val gson = GsonBuilder().create()
                val responseString = response.errorBody()?.string()
                val errorResponse = gson.fromJson(responseString, GenericErrorResponse::class.java)
                // When error is null, the StringBuilder still yields a non-null string. For
                // example, prefix P with result R gives "PR", and a null result appends the text
                // "null", so the outer fallback on the next lines is not reached.
                val errorString = errorResponse.error ?: StringBuilder(NativeUtils.getString(46446)).append(errorResponse.result).toString()
                Resource.Error(
                    error = errorString ?: NativeUtils.getString(46446)
                )
            }
            401->{
                val gson = GsonBuilder().create()
                val responseString = response.errorBody()?.string()
                val errorResponse = gson.fromJson(responseString, GenericErrorResponse::class.java)
                val errorString = errorResponse.error ?: StringBuilder(NativeUtils.getString(46446)).append(errorResponse.result).toString()
                Resource.Error(
                    error = errorString ?: NativeUtils.getString(46446)
                )
            }
            403->{
                val gson = GsonBuilder().create()
                val responseString = response.errorBody()?.string()
                val errorResponse = gson.fromJson(responseString, GenericErrorResponse::class.java)
                val errorString = errorResponse.error ?: StringBuilder(NativeUtils.getString(46446)).append(errorResponse.result).toString()
                Resource.Error(
                    error = errorString ?: NativeUtils.getString(46446)
                )
            }
            500->{
                Resource.Error(NativeUtils.getString(46448), null)
            }
            // Unlike the 400, 401 and 403 branches, this one passes errorString through without
            // the extra fallback; the text is the same because errorString is already non-null.
            422->{
                val gson = GsonBuilder().create()
                val responseString = response.errorBody()?.string()
                val errorResponse = gson.fromJson(responseString, GenericErrorResponse::class.java)
                val errorString = errorResponse.error ?: StringBuilder(NativeUtils.getString(46446)).append(errorResponse.result).toString()
                Resource.Error(
                    error = errorString
                )
            }else->{
                // Unlisted codes such as 404 take the message from the HTTP status line.
                val errorMessage = response.message()
                Resource.Error(errorMessage)
            }
        }
    }
}
