/*
 * Stores the country reported by an IP lookup in the cached session, together with a flag for
 * whether it equals the value from lfkodi.p.a(9557). A failed lookup shows a toast instead.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage

import android.widget.Toast
import androidx.lifecycle.Observer
import com.dorvimex.freebee.business.data.domain.Session
import com.dorvimex.freebee.framework.datasource.network.model.response.IpResponse
import com.dorvimex.freebee.util.Resource

class IpResponseObserver(private val activity: FreebeeHomeActivity) : Observer<Resource<IpResponse>?> {

    override fun onChanged(value: Resource<IpResponse>?) {
        when (value) {
            is Resource.Success -> {
                // A success without data changes nothing.
                value.data?.let {
                    val isCountryMatch = (it.countryCode == lfkodi.p.a(9557))
                    val session: Session =
                        activity.sessionCache.getSession()
                    session.user_country = it.countryCode
                    // The match flag is set before the edited session is saved, and both go
                    // through the same sessionCache.
                    activity.sessionCache.setCountryMatched(isCountryMatch)
                    activity.sessionCache.saveSession(session)
                }
            }

            is Resource.Error -> {
                Toast.makeText(
                    activity,
                    value.message ?: lfkodi.p.a(9558),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
    }
}
