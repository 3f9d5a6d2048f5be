/*
 * Reacts to login results on the forgot-password success screen by switching on the Resource
 * state. Loading shows the progress state. Success logs into the Sysnet SDK and connects it,
 * stores the profile and password in the session cache, pushes a CleverTap profile built from the
 * session, and opens the home screen on a fresh task. Error clears the loading state and sends a
 * 403 code to the locked-account screen; any other error shows a dialog with the message.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.success

import android.content.Intent
import android.widget.EditText

import androidx.lifecycle.Observer

import com.google.android.gms.tasks.m
import com.google.android.material.textfield.TextInputEditText
import com.dorvimex.freebee.AppConfig
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.network.model.response.AccountProfileResponse
import com.dorvimex.freebee.framework.presentation.ui.account.ForgotAccountLockedActivity
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import com.dorvimex.freebee.util.Resource
import com.alvolix.sysnetsdk.Sysnet

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

import strings.NativeUtils

/**
 * Generic over T so it can observe any LiveData, but only Resource.Loading, Success and Error
 * values do anything. Any other value falls through the when without effect.
 */
class AccountStateObserver <T> (val activity: ForgotPassSuccessActivity) : Observer <T> {

    override fun onChanged(t: T) {
        when (t) {

            is Resource.Loading<*> -> {
                ForgotPassSuccessActivity.setLoading(activity, true)
            }

            is Resource.Success<*> -> {
                // The username is the country code, with a leading prefix removed if present,
                // followed by the mobile number. Both come from the form views at this moment, so
                // those fields must still hold what was submitted.
                Sysnet.getInstance().login(
                    m.b(activity.findViewById<EditText>(ResourceIds.edt_countryCode)).removePrefix(NativeUtils.a(18692)) +
                            m.b(activity.findViewById<EditText>(ResourceIds.edt_mobileNumber)),
                    m.b(activity.findViewById<TextInputEditText>(ResourceIds.edt_password)), NativeUtils.a(18693), AppConfig.transportType
                )
                // connect
                Sysnet.getInstance().connect(true)
                // core can be null here, so the STUN server and user agent are set only when it
                // already exists.
                if (Sysnet.core != null) {
                    Sysnet.core.setStunServer(NativeUtils.a(18695))
                    Sysnet.core.setUserAgent(NativeUtils.a(18696), NativeUtils.a(18697))
                }

                // The cast allows a null payload, and the profile is saved only when data is
                // present.
                val profileResponse = t.data as AccountProfileResponse?

                profileResponse?.let {
                    activity.loginViewModel.saveAccountProfile(it)
                }

                activity.cache.setRememberMeEnabled(false)
                activity.cache.savePassword(m.b(activity.findViewById<TextInputEditText>(ResourceIds.edt_password)))
                activity.cache.commit()

                if (activity.cache.isRememberMeEnabled()) {
                    val savedUsername = activity.cache.getStoredUserMin()
                    if (savedUsername != activity.cache.session.user_min) {
                        activity.cache.setRememberMeEnabled(false)
                    }
                }

                val cleverTapData = HashMap<String, Any?>()

                val userName = activity.cache.session.firstName + " " + activity.cache.session.lastName
                cleverTapData[NativeUtils.a(18699)] = userName

                // The identity is user_min with every occurrence of the same prefix string used
                // for the login username replaced. The raw user_min is also sent under its own
                // key.
                val userIdentity = activity.cache.session.user_min.replace(NativeUtils.a(18692), NativeUtils.a(18700))
                cleverTapData[NativeUtils.a(18701)] = userIdentity
                cleverTapData[NativeUtils.a(18702)] = activity.cache.session.user_min
                cleverTapData[NativeUtils.a(18703)] = activity.cache.session.firstName
                cleverTapData[NativeUtils.a(18704)] = activity.cache.session.lastName
                cleverTapData[NativeUtils.a(18705)] = activity.cache.session.gender
                cleverTapData[NativeUtils.a(18706)] = activity.cache.session.user_country
                activity.cleverTap.pushProfile(cleverTapData)

                ForgotPassSuccessActivity.setLoading(activity, false)

                val intent = activity.intentFor<FreebeeHomeActivity>()
                // NEW_TASK together with CLEAR_TASK removes this activity and the rest of the back
                // stack, so pressing Back on the home screen cannot return to this flow.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
            }

            is Resource.Error<*> -> {
                ForgotPassSuccessActivity.setLoading(activity, false)
                // A 403 gets the locked-account screen. Any other code, or a null code, shows the
                // error message, or a fallback text when the message is null, with EmptyCallback
                // as the dialog's no-op action.
                if (t.code != null && t.code == 403) {
                    activity.startActivity<ForgotAccountLockedActivity>()
                } else {
                    activity.showDialog(EmptyCallback, null, t.message ?: NativeUtils.a(18708))
                }
            }
        }
    }
}
