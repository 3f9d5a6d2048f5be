/*
 * Gives a fixed NativeUtils message for status 500 and the HTTP status message for every other
 * code, never reading the error body.
 */
package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler

import com.dorvimex.freebee.util.Resource
import retrofit2.Response
import strings.NativeUtils

class InternalErrorHandler :ResponseErrorHandler {
    override fun <T> parseResponse(response: Response<T>): Resource<T> {
        return when(response.code()){
            500-> {
                Resource.Error(NativeUtils.getString(43713))
            }else->{
                val errorMessage = response.message()
                Resource.Error(errorMessage, null)
            }
        }
    }
}
