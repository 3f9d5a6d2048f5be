/*
 * Reacts to logout progress reported as Resource values. Loading shows the fragment's logout
 * dialog. Success ends the session and restarts at a login screen, and Error logs an analytics
 * event and toasts the message. Both the Success and Error paths dismiss that same dialog as their
 * last step, so it stays up through the whole success teardown.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.work.WorkManager
import com.google.firebase.auth.FirebaseAuth
import com.dorvimex.freebee.framework.presentation.ui.login.LoginActivity
import com.dorvimex.freebee.framework.presentation.ui.login.touchid.LoginTouchIDActivity
import com.dorvimex.freebee.util.Resource
import com.alvolix.sysnetsdk.Sysnet
import strings.NativeUtils

class LogoutObserver<T>(private val fragment: ProfileFragment) : Observer<T> {
    override fun onChanged(it: T?) {
        // Every value is cast to Resource, so a non-Resource or null emission throws before any
        // branch runs.
        when (val valerrorue = it as Resource<*>) {
            is Resource.Loading -> {
                fragment.getLogoutDialog().show()
            }
            is Resource.Success -> {
                val eventName = NativeUtils.a(2375)
                val paramKey = NativeUtils.a(2376)
                fragment.getViewModel().userCache.setTouchIdLogin(fragment.getViewModel().userCache.isBiometricEnabled())
                WorkManager.getInstance(fragment.requireContext())
                    .cancelAllWorkByTag(NativeUtils.a(2377))

                fragment.getViewModel().userCache.setTouchIdLogin(fragment.getViewModel().userCache.isBiometricEnabled())
                val intent: Intent
                // Biometric users keep their cached session and go to the touch-ID login screen;
                // others have the session cleared and go to the regular login screen.
                if (fragment.getViewModel().userCache.isBiometricEnabled()) {
                    intent = Intent(fragment.activity, LoginTouchIDActivity::class.java)
                } else {
                    intent = Intent(fragment.activity, LoginActivity::class.java)
                    fragment.getViewModel().userCache.clearSession()
                }
                FirebaseAuth.getInstance().signOut()
                if (Sysnet.e()) {
                    // The !! makes a null Sysnet.d() throw here, before the event is logged and
                    // the login screen starts.
                    Sysnet.d()!!
                    Sysnet.q.clearProxyConfig()
                }
                fragment.logEvent(eventName, com.android.tools.r8.a.d(paramKey, NativeUtils.a(2378)))
                // NEW_TASK with CLEAR_TASK wipes the existing back stack, so Back from the login
                // screen cannot return to this profile.
                intent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                fragment.startActivity(intent)
                fragment.activity?.finish()

                fragment.getLogoutDialog().dismiss()
            }
            is Resource.Error -> {
                val eventName = NativeUtils.a(2375)
                val paramKey = NativeUtils.a(2376)
                // The same message, real or fallback, feeds both the logged event and the toast.
                val message = valerrorue.message ?: NativeUtils.a(2379)
                fragment.logEvent(
                    eventName,
                    com.android.tools.r8.a.a(paramKey, NativeUtils.a(2380), NativeUtils.a(2381), message)
                )
                fragment.activity?.let {
                    Toast.makeText(
                        it,
                        message,
                        Toast.LENGTH_SHORT
                    )
                        .apply { show() }
                }
                fragment.getLogoutDialog().dismiss()
            }
            else -> {}
        }
    }
}
