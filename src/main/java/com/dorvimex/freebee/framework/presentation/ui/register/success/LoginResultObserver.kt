/*
 * Turns each login result from the view model into screen and session changes on
 * RegisterSuccessActivity. Loading shows progress and Error hides it and shows a dialog with the
 * message or a fallback text. Success records an event, registers the activity's username and
 * password with the Sysnet SDK, configures its core, and saves the profile, password and logged-in
 * flag. Success leaves loading on; the activity's onState turns it off once Sysnet reports
 * registration.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.success

import androidx.lifecycle.Observer
import com.dorvimex.freebee.AppConfig
import com.dorvimex.freebee.framework.datasource.network.model.response.AccountProfileResponse
import com.dorvimex.freebee.util.Resource
import com.alvolix.sysnetsdk.Sysnet
import strings.p

class LoginResultObserver(
    private val activity: RegisterSuccessActivity,
) : Observer<Resource<AccountProfileResponse>> {
    override fun onChanged(it: Resource<AccountProfileResponse>) {
        when (it) {
            is Resource.Loading -> {
                activity.setLoading(true)
            }
            is Resource.Success -> {
                val map = hashMapOf<String, Any>()
                map.put(p.a(247), p.a(248))
                activity.clevertap.pushEvent(p.a(249), map)

                Sysnet.getInstance()
                    .register(
                        activity.username,
                        activity.password,
                        p.a(250),
                        AppConfig.transportType
                    )
                // Runs only if the core exists, and only after register has been called.
                Sysnet.core?.run {
                    setStunServer(p.a(252))
                    setUserAgent(p.a(253), p.a(254))
                }
                // Save the returned account profile
                it.data?.let { it1 -> activity.loginViewModel.saveAccountProfile(it1) }

                activity.cache.savePassword(activity.password)
                activity.cache.setLoggedIn(true)
                // Remember-me stays on only when the stored user matches the account that just
                // logged in.
                if (activity.cache.isRememberMeEnabled() && activity.cache.getStoredUserMin() != activity.username) {
                    activity.cache.setRememberMeEnabled(false)
                }
            }
            is Resource.Error -> {
                activity.setLoading(false)
                // UnitProvider does nothing, so closing the dialog only dismisses it.
                activity.showDialog(
                    UnitProvider,
                    null,
                    it.message ?: p.a(257)
                )
            }
            else -> {}
        }
    }
}
