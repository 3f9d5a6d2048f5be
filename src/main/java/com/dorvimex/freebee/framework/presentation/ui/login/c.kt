/*
 * Reacts to each login Resource posted for the activity. Loading shows progress. Success passes
 * the full phone number (the country code with a prefix removed, then the mobile number) and the
 * password to the Sysnet SDK, then sets its STUN server and user agent when Sysnet.q exists. Error
 * logs an analytics event, hides progress, and either opens AccountLockedActivity or shows a
 * dialog.
 */
package com.dorvimex.freebee.framework.presentation.ui.login

import androidx.lifecycle.Observer
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.AppConfig
import com.dorvimex.freebee.framework.presentation.ui.account.AccountLockedActivity
import com.dorvimex.freebee.util.Resource
import com.alvolix.sysnetsdk.Sysnet
import kotlinx.android.synthetic.main.activity_login.*
import org.jetbrains.anko.startActivity
import strings.NativeUtils

class LoginResultObserver<T>(val activity: LoginActivity) : Observer<T> {

    override fun onChanged(it: T) {
        // T must be a Resource, or this cast throws ClassCastException.
        val response = it as Resource<*>
        when (response) {
            is Resource.Loading -> {
                activity.showProgress(true)
            }
            is Resource.Success -> {
                Sysnet.d().a("${m.b(activity.edt_countryCode).removePrefix(NativeUtils.a(17541))}${activity.edt_mobileNumber.text}", m.b(activity.edt_password), NativeUtils.a(17542), AppConfig.transportType)

                Sysnet.d().a(true)

                // check if sysnet sdk is not null
                if (Sysnet.q != null) {
                    // set stun server
                    Sysnet.q.setStunServer(NativeUtils.a(17544))
                    // set user agent
                    Sysnet.q.setUserAgent(NativeUtils.a(17545), NativeUtils.a(17546))
                }
            }
            is Resource.Error -> {
                // analytics
                val loginViewModel = activity.viewModel
                val params = hashMapOf<String, Any>(
                    NativeUtils.a(17547) to NativeUtils.a(17548),
                    NativeUtils.a(17549) to NativeUtils.a(17550))
                // The error message is stored under its own key and uses the same fallback as the
                // dialog text.
                params[NativeUtils.a(17552)] = response.message ?: NativeUtils.a(17551)
                loginViewModel.analytics.pushEvent(NativeUtils.a(17553), params)

                activity.showProgress(false)
                when (response.code) {
                    // A 403 code opens the locked-account screen instead of the dialog. Only the
                    // first login step supplies codes, because profile errors are posted without
                    // one.
                    403 -> activity.startActivity<AccountLockedActivity>()
                    else -> activity.showDialog(UnitAction, null, response.message ?: NativeUtils.a(17551))
                }
            }
            else -> {
                // no-op
            }
        }
    }
}
