/*
 * Turns forgotPasswordResult states into UI changes on ForgotPassOtpVerificationActivity and into
 * CleverTap events. Loading shows the progress bar. Success resets resendCount, hides the loader
 * and restarts the resend cooldown. Error hides the loader, shows the message according to its
 * code and always pushes an error event carrying errorMessage.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.otp

import android.widget.TextView
import androidx.lifecycle.Observer
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.util.Resource
import strings.p

class OtpStateObserver(val activity: ForgotPassOtpVerificationActivity): Observer<Resource<*>> {
    override fun onChanged(resource: Resource<*>) {
        when (resource) {
            is Resource.Loading -> {
                ForgotPassOtpVerificationActivity.setLoading(activity,true)
            }
            is Resource.Success -> {
                activity.resendCount = 0

                ForgotPassOtpVerificationActivity.setLoading(activity, false)
                activity.findViewById<TextView>(ResourceIds.tv_resend).setOnClickListener(null)
                activity.startResendCooldown()

                // getDefaultInstance can return null, and then the event is skipped.
                CleverTapAPI.getDefaultInstance(activity)?.pushEvent(p.a(43514),hashMapOf<String, Any>(
                    p.a(43517) to p.a(43516),
                    p.a(43515) to p.a(43518)
                ))
            }
            is Resource.Error -> {
                ForgotPassOtpVerificationActivity.setLoading(activity,false)

                // This default is kept for any code other than null or 400, and those codes change
                // no views beyond the loader.
                var errorMessage = p.a(43520)
                when (resource.code) {

                    null -> {
                        // With no code, p.a(43521) in the message is replaced case-insensitively
                        // and the result appears in a dialog whose callback does nothing; a null
                        // message uses p.a(43523).
                        errorMessage = resource.message?.replace(p.a(43521), p.a(43522), ignoreCase = true)?:p.a(43523)
                        activity.showDialog(emptyCallback, errorMessage = errorMessage)

                    }

                    400 -> {
                        // A 400 shows the message inline in tv_error, and toString() turns a null
                        // message into the text "null".
                        errorMessage = resource.message.toString()

                        activity.findViewById<TextView>(ResourceIds.tv_error).text = errorMessage
                        m.a(activity.findViewById<TextView>(ResourceIds.tv_error), true)
                        activity.findViewById<TextView>(ResourceIds.tv_resend).setOnClickListener(null)
                    }
                }

                CleverTapAPI.getDefaultInstance(activity)?.pushEvent(
                    p.a(43514),hashMapOf<String, Any>(
                        p.a(43517) to p.a(43516),
                        p.a(43515) to p.a(43524),
                        p.a(43525) to errorMessage
                    ))
            }
            else -> {}
        }
    }
}
