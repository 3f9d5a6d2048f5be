/*
 * Maps a failed Retrofit response to a Resource by HTTP status. For 400 and 401 it parses the
 * error body as a GenericErrorResponse and uses its error text, or a NativeUtils prefix joined
 * with the result field when error is null. 403 and 500 become a Success holding a new
 * DeleteDeviceTokenResponseList, and any other status yields the HTTP status message.
 */
package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler

import com.dorvimex.freebee.framework.datasource.network.model.response.DeleteDeviceTokenResponseList
import com.dorvimex.freebee.framework.datasource.network.model.response.GenericErrorResponse
import com.dorvimex.freebee.util.Resource
import com.android.tools.r8.a
import strings.NativeUtils
import retrofit2.Response

class AccessErrorHandler : ResponseErrorHandler {
    override fun <T> parseResponse(response: Response<T>): Resource<T> {
        var error: String
        when(response.code()){
            400 -> {
                val errorResponse = response.errorBody()?.string()
                val gson = a.a()
                val parsedResponse = gson.fromJson(errorResponse, GenericErrorResponse::class.java)
                // The 401 branch below repeats this parsing and fallback exactly, so a change to
                // one should be mirrored in the other.
                if (parsedResponse.error == null){
                    error = "${NativeUtils.getString(46274)}${parsedResponse.result}"
                }
                else error = parsedResponse.error
            }

            401-> {
                val errorResponse = response.errorBody()?.string()
                val gson = a.a()
                val parsedResponse = gson.fromJson(errorResponse, GenericErrorResponse::class.java)
                if (parsedResponse.error == null){
                    error = "${NativeUtils.getString(46274)}${parsedResponse.result}"
                }
                else error = parsedResponse.error
            }

            // Returns early as a Success, so 403 and 500 never reach the final Resource.Error.
            403-> return Resource.Success(DeleteDeviceTokenResponseList() as T)

            500-> return Resource.Success(DeleteDeviceTokenResponseList() as T)

            else-> error = response.message()
        }
        // Reached only by 400, 401 and unlisted statuses, and each of those has already assigned
        // error.
        return Resource.Error(error)
    }
}
