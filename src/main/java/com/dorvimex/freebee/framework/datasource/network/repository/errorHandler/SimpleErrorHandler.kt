/*
 * Maps 404 and 500 to fixed messages and every other status to the HTTP status message, always as
 * a Resource.Error and without reading the error body.
 */
package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler

import com.dorvimex.freebee.util.Resource
import strings.NativeUtils
import retrofit2.Response

class SimpleErrorHandler: ResponseErrorHandler {
    override fun <T> parseResponse(response: Response<T>): Resource<T> {
        return when(response.code()){
            404 -> Resource.Error(NativeUtils.getString(46254))
            500 -> Resource.Error(NativeUtils.getString(46253))
            else -> Resource.Error(response.message())
        }
    }
}
