/*
 * Turns a balance fetch result into an Int on a LiveData scope: a success with data emits the
 * parsed total, a success without data or an error emits 0, and loading emits nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage

import androidx.lifecycle.LiveDataScope
import com.dorvimex.freebee.framework.datasource.cache.model.Balance
import com.dorvimex.freebee.util.Resource

suspend fun LiveDataScope<Int>.balanceTextCoroutine(resource: Resource<Balance>) {
    when (resource) {
        is Resource.Success -> {
            if (resource.data != null) {
                // toInt throws if totalText is not a whole number, e.g. "12.5".
                emit(resource.data.totalText.toInt())
            } else {
                emit(0)
            }
        }
        is Resource.Error -> {
            emit(0)
        }
        is Resource.Loading -> {

        }
        else -> {}
    }
}
