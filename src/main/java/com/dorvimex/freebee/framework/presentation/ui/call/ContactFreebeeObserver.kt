/*
 * Listens for freebee contact lookups and sets the session's freebee flag to true only when the
 * first data entry's result list contains the fragment's number. A Success that carries non-null
 * data always resets the flag first. Loading, Error, other states and null data leave the flag
 * unchanged.
 */
package com.dorvimex.freebee.framework.presentation.ui.call

import androidx.lifecycle.Observer
import com.dorvimex.freebee.framework.datasource.network.model.response.ContactFreebeeResponse
import com.dorvimex.freebee.util.Resource

class ContactFreebeeObserver(
    private val fragment: BaseCallFragment
) : Observer<Resource<*>?> {

    override fun onChanged(resource: Resource<*>?) {
        when (resource) {
            is Resource.Loading -> {}
            is Resource.Success<*> -> {
                // This cast throws ClassCastException if Success carries any other data type.
                when (val result = resource.data as ContactFreebeeResponse?) {
                    null -> {}
                    else -> {
                        // Only the first data entry is read; an empty data list clears the flag.
                        if (result.data.isNotEmpty() && result.data[0].result.isNotEmpty()) {
                            // The flag is reset before scanning so that a match from an earlier
                            // lookup does not remain set.
                            fragment.callViewModel.sessionCache.setFreebeeContact(false)
                            result.data[0].result.forEach {
                                // Sets the flag on a match; a non-empty result with no match
                                // leaves it cleared.
                                if (it == fragment.number) {
                                    fragment.callViewModel.sessionCache.setFreebeeContact(true)
                                }
                            }
                        } else {
                            fragment.callViewModel.sessionCache.setFreebeeContact(false)
                        }
                    }
                }
            }
            is Resource.Error -> {}
            else -> {}
        }
    }
}
