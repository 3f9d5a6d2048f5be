/*
 * Drives logout from a Resource stream. Loading shows the logout dialog. Success cancels tagged
 * background work, Sysnet proxy settings, analytics and Firebase auth, then opens a login screen
 * chosen by the biometric setting and finally logs out of the Chat SDK. Failure is reported to
 * analytics and dismisses the dialog.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.work.WorkManager
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.auth.FirebaseAuth
import com.dorvimex.freebee.framework.presentation.ui.login.LoginActivity
import com.dorvimex.freebee.framework.presentation.ui.login.touchid.LoginTouchIDActivity
import com.dorvimex.freebee.util.Resource
import com.alvolix.sysnetsdk.Sysnet
import sdk.chat.core.session.ChatSDK
import sdk.guru.common.RX

class LogoutObserver(val activity: FreebeeHomeActivity) : Observer<Resource<String>> {

    override fun onChanged(value: Resource<String>) {
        when (value) {
            is Resource.Loading -> {
                activity.logoutDialog2.show()
            }
            is Resource.Success -> {
                WorkManager.getInstance(activity).cancelAllWorkByTag(lfkodi.p.a(10245))

                // The Touch ID login flag is set to the current biometric setting before that same
                // setting picks the target screen.
                activity.sessionCache.setTouchIdLogin(activity.sessionCache.isBiometricEnabled())
                val intent =
                    if (activity.sessionCache.isBiometricEnabled()) {
                        Intent(activity, LoginTouchIDActivity::class.java)
                    } else {
                        // The session is cleared only on the password login path; with biometrics
                        // on, it stays cached.
                        activity.sessionCache.clearSession()
                        Intent(activity, LoginActivity::class.java)
                    }

                if (Sysnet.e()) {
                    // If Sysnet.d() returns null, this throws and none of the later steps run.
                    Sysnet.d() ?: throw NullPointerException()
                    Sysnet.q.clearProxyConfig()
                }
                val map: MutableMap<String?, Any?> =
                    java.util.HashMap<String?, Any?>()
                map[lfkodi.p.a(10244)] = lfkodi.p.a(10246)
                val clevertap = CleverTapAPI.getDefaultInstance(activity) ?: throw NullPointerException()
                clevertap.pushEvent(lfkodi.p.a(10243), map)

                FirebaseAuth.getInstance().signOut()

                // NEW_TASK and CLEAR_TASK with CLEAR_TOP remove the home screen from the back stack,
                // so back cannot return to it after logout.
                intent.flags =
                    (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // The Chat SDK logout below starts after this. doFinally runs
                // DismissAndFinishAction on the main thread whether that logout completes or
                // fails, and the subscription is kept in activity.disposables.
                activity.startActivity(intent)

                // Logout from Chat SDK
                activity.disposables.add(
                    ChatSDK.auth().logout()
                        .observeOn(RX.main())
                        .doFinally(DismissAndFinishAction(this))
                        .subscribe()
                )
            }
            is Resource.Error -> {
                // Falls back to the value of lfkodi.p.a(10247) when the error has no message; the
                // same text goes to both the analytics event and the toast.
                val errorMessage = value.message ?: lfkodi.p.a(10247)
                val map: MutableMap<String?, Any?> =
                    java.util.HashMap<String?, Any?>()
                map[lfkodi.p.a(10244)] = lfkodi.p.a(10248)
                map[lfkodi.p.a(10249)] = errorMessage
                val clevertap = CleverTapAPI.getDefaultInstance(activity) ?: throw NullPointerException()
                clevertap.pushEvent(lfkodi.p.a(10243), map)

                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
                activity.logoutDialog2.dismiss()
            }
            else -> {}
        }
    }
}
