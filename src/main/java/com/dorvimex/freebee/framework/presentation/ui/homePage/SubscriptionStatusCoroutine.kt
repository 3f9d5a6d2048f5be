/*
 * Maps an SVN fetch result to a subscribed flag on a LiveData scope: true only when the status
 * equals a string from NativeUtils, false on an error or any other status, and nothing for Loading
 * or Data.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage

import androidx.lifecycle.LiveDataScope
import com.dorvimex.freebee.framework.datasource.cache.model.SVN
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

suspend fun LiveDataScope<Boolean>.subscriptionStatusCoroutine(resource: Resource<SVN>) {
    when (resource) {
        is Resource.Success -> {
            // Null data or a null status compares unequal, giving false.
            if (resource.data?.subscriptionStatus == NativeUtils.getString(10446))
                this.emit(true)
            else
                this.emit(false)
        }
        is Resource.Error -> {
            this.emit(false)
        }
        is Resource.Loading -> {
        }
        is Resource.Data -> {
        }
    }
}
