/*
 * Handles the result of the success screen's request. Loading shows progress, and Error hides it
 * and opens a dialog with the no-op EmptyCallback. Success initializes the imported SDK singleton
 * with activity.intentValue and intentValue2 and configures its core. It then saves any returned
 * profile and updates the login cache. Other Resource states are ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion

import androidx.lifecycle.Observer
import com.dorvimex.freebee.AppConfig
import com.dorvimex.freebee.framework.datasource.network.model.response.AccountProfileResponse
import com.dorvimex.freebee.util.Resource
import com.alvolix.sysnetsdk.Sysnet
import strings.NativeUtils

class SecurityQuestionSuccessObserver<T>(private val activity: SecurityQuestionSuccessActivity) :
    Observer<T> {

    override fun onChanged(t: T) {
        val result = t as Resource<*>

        when (result) {
            is Resource.Loading -> {
                activity.showProgress(true)
            }
            is Resource.Success -> {
                Sysnet.getInstance().initializeInstance(
                    activity.intentValue,
                    activity.intentValue2,
                    NativeUtils.decode(13891),
                    AppConfig.transportType
                )
                // Guarding core avoids a NullPointerException if initialization left it unset; in
                // that case the configuration is skipped.
                if (Sysnet.core != null) {
                    Sysnet.core.setStunServer(
                        NativeUtils.decode(13893)
                    )
                    Sysnet.core.setUserAgent(
                        NativeUtils.decode(13894),
                        NativeUtils.decode(13895)
                    )
                }

                // This is a nullable cast: null data skips the profile save, but non-null data of
                // another type throws ClassCastException.
                val response = result.data as AccountProfileResponse?
                response?.let {
                    activity.viewModel.saveAccountProfile(it)
                }
                activity.cache.saveMobileNumber(activity.intentValue)
                activity.cache.setLoggedIn(true)

                // This runs after the flag is set. If the stored user min differs from
                // intentValue, the flag is turned back to false; for example, a stored 111 against
                // an intentValue of 222 ends logged out.
                if (activity.cache.isLoggedIn()) {
                    if (activity.cache.getStoredUserMin() != activity.intentValue)
                        activity.cache.setLoggedIn(false)
                }
            }
            is Resource.Error -> {
                activity.showProgress(false)
                // A null message falls back to a decoded default text.
                activity.showDialog(EmptyCallback, null, result.message ?: NativeUtils.decode(13897))
            }
            else -> {}
        }
    }
}
