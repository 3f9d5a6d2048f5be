/*
 * Reacts to resend states on registerLiveData. Loading shows the progress bar. On success it
 * resets the failure count, restarts both countdowns and logs a CleverTap event. On error it logs
 * the same event with a message: a null code sends the message to showErrorDialog, 400 writes it
 * into tv_error, and any other code only logs a fixed string.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.otp

import android.widget.TextView
import androidx.lifecycle.Observer
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.register.otp.OtpVerificationActivity.Companion.setLoading
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

class ResendObserver<in T>(private val activity: OtpVerificationActivity) : Observer<Resource<com.dorvimex.freebee.framework.datasource.network.model.response.RegisterResponse>> {

    override fun onChanged(resource: Resource<com.dorvimex.freebee.framework.datasource.network.model.response.RegisterResponse>?) {
        // The event name and property keys are fetched on each update; firstKey and firstValue
        // appear in both the success and the error event.
        val eventName = NativeUtils.getString(17359)
        val secondKey = NativeUtils.getString(17360)
        val firstKey = NativeUtils.getString(17362)
        val firstValue = NativeUtils.getString(17361)
        when(resource) {
            is Resource.Loading -> {
                activity.setLoading(true)
            }
            is Resource.Success -> {
                activity.setLoading(false)
                // The reset means VerifyObserver's failure count starts again for the newly sent
                // code.
                activity.failedAttempts=0
                activity.startResendCountdown()
                activity.findViewById<TextView>(R.id.tv_resend). setOnClickListener(null)
                val properties = hashMapOf<String, Any?>()
                properties.put(firstKey, firstValue)
                properties.put(secondKey, NativeUtils.getString(17363))
                // getDefaultInstance can return null, and the safe call then skips the event.
                val cleverTapInstance : CleverTapAPI? = CleverTapAPI.getDefaultInstance(activity)
                cleverTapInstance?.pushEvent(eventName, properties)
            }
            is Resource.Error -> {
                activity.setLoading(false)

                val code = resource.code
                // The chosen message is either shown or not, depending on the code, and is always
                // stored under the error property of the analytics event.
                val errorMsg: String = if (code == null) {
                    (resource.message ?: NativeUtils.getString(17366)).also {
                        // UnitAction is passed as a no-op action, together with null.
                        activity.showErrorDialog(UnitAction, null, it)
                    }
                } else when (code) {
                    400 -> {
                        resource.message.toString().also {
                            activity.findViewById<TextView>(R.id.tv_error).apply {
                                text = it
                                m.a(this, true)
                            }
                            activity.findViewById<TextView>(R.id.tv_resend). setOnClickListener(null)
                        }
                    }
                    else -> NativeUtils.getString(17365)
                }
                val properties = hashMapOf<String, Any?>(firstKey to firstValue, secondKey to NativeUtils.getString(17367))
                properties.put(NativeUtils.getString(17368),errorMsg)
                val cleverTapInstance : CleverTapAPI? = CleverTapAPI.getDefaultInstance(activity)
                cleverTapInstance?.pushEvent(eventName, properties)
            }
            else -> {}
        }
    }
}
