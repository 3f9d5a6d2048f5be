/*
 * Records whether the cached user's phone number appears in a contact lookup, and shows or hides
 * the ic_freebee icon to match. Only Success is handled. It reads the first response entry, which
 * must exist, and Error and Loading do nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.call

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.network.model.response.ContactFreebeeResponse
import com.dorvimex.freebee.util.Resource

class IncomingContactFreebeeObserver(
    @JvmField val activity: IncomingCallActivity
) : Observer<Resource<ContactFreebeeResponse>> {

    override fun onChanged(t: Resource<ContactFreebeeResponse>) {
        when(t) {
            is Resource.Success -> {
                t.data?.let {
                    // A non-empty list with no matching number leaves the cached flag and the icon
                    // as they were. Only an empty list sets false and hides the icon.
                    if(!it.data[0].result.isEmpty()) {
                        it.data[0].result.forEach { number ->
                            if(number == activity.userCache.phoneNumber()) {
                                activity.userCache.setFreebeeContact(true)
                                activity.findViewById<ImageView>(ResourceIds.ic_freebee)
                                    .setVisibility(View.VISIBLE)
                            }
                        }
                    } else {
                        activity.userCache.setFreebeeContact(false)
                        activity.findViewById<ImageView>(ResourceIds.ic_freebee)
                            .setVisibility(View.GONE)
                    }
                }
            }
            is Resource.Error -> {
            }
            is Resource.Loading -> {
            }
            else -> {}
        }
    }


}
