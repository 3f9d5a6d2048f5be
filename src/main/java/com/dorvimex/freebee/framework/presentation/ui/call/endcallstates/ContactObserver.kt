package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates

import androidx.lifecycle.Observer
import com.dorvimex.freebee.framework.datasource.network.model.response.ContactFreebeeResponse
import com.dorvimex.freebee.util.Resource

/**
 * Unchecked cast of data.data; a Success carrying another type throws ClassCastException.
 */
class ContactObserver<T> constructor(private val fragment: BaseEndCallFragment) : Observer<T> {
    override fun onChanged(data: T) {
        when (data) {
            is Resource.Loading<*> -> {
            }

            // flags the callee as a Freebee contact when it is in the result list
            is Resource.Success<*> -> (data.data as ContactFreebeeResponse?)?.let {
                // Reads only the first data entry; an empty data list clears the flag. A match
                // sets the flag to true, and a non-empty list without a match clears it.
                if (it.data.isNotEmpty() && it.data[0].result.isNotEmpty()) {
                    fragment.callViewModel.sessionCache.setFreebeeContact(false)
                    for (callee in it.data[0].result) {
                        if (callee == fragment.userPhone) {
                            fragment.callViewModel.sessionCache.setFreebeeContact(true)
                        }
                    }
                } else {
                    fragment.callViewModel.sessionCache.setFreebeeContact(false)
                }
            }
            is Resource.Error<*> -> {
            }
        }
    }
}
