/*
 * Reacts to each new-password result. Loading switches the screen to its loading state. Success
 * pushes an analytics event to CleverTap, opens the success screen in a fresh task, and ends
 * loading. Error pushes an event carrying the message, ends loading, and shows a toast. Null and
 * any other state do nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.createPassword

import android.widget.Toast
import androidx.lifecycle.Observer
import com.clevertap.android.sdk.CleverTapAPI
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.success.ForgotPassSuccessActivity
import com.dorvimex.freebee.util.Resource
import org.jetbrains.anko.clearTask
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask
import strings.NativeUtils

class ResetPasswordObserver<T>(val activity: ForgotPassCreateActivity):
    Observer<Resource<T>?> {
        override fun onChanged(it: Resource<T>?) {
            when(it){
                is Resource.Loading -> {
                    ForgotPassCreateActivity.setLoading(activity, true)
                }

                is Resource.Success -> {

                    val map = com.android.tools.r8.a.a(
                            NativeUtils.a(37698), NativeUtils.a(37697),
                            NativeUtils.a(37696), NativeUtils.a(37699)
                    )

                    // The !! throws if CleverTap has no default instance, for example when it is
                    // not configured, and the success screen is then never opened.
                    CleverTapAPI.getDefaultInstance(activity)!!.pushEvent(NativeUtils.a(37695), map)

                    // newTask and clearTask drop this task, so back from the success screen cannot
                    // return to the form.
                    activity.startActivity(activity.intentFor<ForgotPassSuccessActivity>().newTask().clearTask())
                    ForgotPassCreateActivity.setLoading(activity, false)

                }

                is Resource.Error -> {
                    // Used for both the event map and the toast when the error carries no message,
                    // so neither gets a null.
                    val fallbackMessage = NativeUtils.a(37702)
                    val map = com.android.tools.r8.a.d(
                            NativeUtils.a(37696), NativeUtils.a(37701)
                    ).apply{
                        put(NativeUtils.a(37703), it.message ?: fallbackMessage)
                        put(NativeUtils.a(37698), NativeUtils.a(37697))
                    }

                    CleverTapAPI.getDefaultInstance(activity)!!.pushEvent(NativeUtils.a(37695), map)

                    ForgotPassCreateActivity.setLoading(activity, false)
                    Toast.makeText(activity, it.message ?: fallbackMessage, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
}
