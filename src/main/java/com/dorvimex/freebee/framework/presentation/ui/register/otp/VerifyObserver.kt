/*
 * Handles verify-code states on genericLiveData. On success it logs a CleverTap event, opens
 * CreatePasswordActivity with the phone number, contact info and migration data, stops both timers
 * and closes this screen. On error it counts the failure, writes the message into tv_error and
 * logs it. While fewer than three failures have happened, it also unlocks resend at once.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.otp

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.framework.presentation.ui.register.createPassword.CreatePasswordActivity
import com.dorvimex.freebee.framework.presentation.ui.register.otp.OtpVerificationActivity.Companion.setLoading
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

class VerifyObserver<in T>(private val activity: OtpVerificationActivity) : Observer<Resource<com.dorvimex.freebee.framework.datasource.network.model.response.GenericResponse>> {

    override fun onChanged(resource: Resource<com.dorvimex.freebee.framework.datasource.network.model.response.GenericResponse>?) {
        val eventName = NativeUtils.getString(17921)
        val secondKey = NativeUtils.getString(17922)
        val firstValue = NativeUtils.getString(17923)
        val firstKey = NativeUtils.getString(17924)
        when(resource) {
            is Resource.Loading -> {
                activity.setLoading(true)
            }
            is Resource.Success -> {
                val properties = hashMapOf<String, Any?>(firstKey to firstValue, secondKey to NativeUtils.getString(17925))
                val cleverTapInstance : CleverTapAPI? = CleverTapAPI.getDefaultInstance(activity)
                cleverTapInstance?.pushEvent(eventName, properties)
                activity.setLoading(false)

                // These are the same extra keys this screen read in onCreate, and they forward the
                // values it received.
                val intent = Intent(activity, CreatePasswordActivity::class.java)
                intent.putExtra(RegisterActivity.EXTRA_PHONE_NUMBER, activity.phoneNumber)
                intent.putExtra(RegisterActivity.EXTRA_CONTACT_INFO, activity.contactInfo)
                intent.putExtra(RegisterActivity.EXTRA_DATA_MIGRATION, activity.migrationData)
                activity.startActivity(intent)

                // The timers are cancelled before finish so no tick or finish callback touches
                // views of the closing activity.
                activity.resendTimer.cancel()
                activity.expiryTimer.cancel()
                activity.finish()
            }
            is Resource.Error -> {
                activity.setLoading(false)
                // The count is incremented before the check below: the first and second errors
                // give 1 and 2 and unlock resend, while the third gives 3 and leaves the countdown
                // running.
                activity.failedAttempts++
                activity.findViewById<TextView>(R.id.tv_error).apply {
                    text = resource.message

                }
                val properties = hashMapOf<String, Any?>()
                properties[firstKey] = firstValue
                properties[secondKey] = NativeUtils.getString(17927)
                // The text just set is read back, so the logged error matches what tv_error
                // displays.
                properties[NativeUtils.getString(17929)] = activity.findViewById<TextView>(R.id.tv_error).text
                val cleverTapInstance : CleverTapAPI? = CleverTapAPI.getDefaultInstance(activity)
                cleverTapInstance?.pushEvent(eventName, properties)

                if (activity.failedAttempts < 3) {
                    // Calling onFinish directly runs the end-of-countdown code now, which makes
                    // resend tappable, and cancel then stops the pending ticks.
                    activity.resendTimer.onFinish()
                    activity.resendTimer.cancel()
                    activity.expiryTimer.onFinish()
                    activity.expiryTimer.cancel()

                }
                m.a(activity.findViewById<TextView>(R.id.tv_error), true)
            }
            else -> {}
        }
    }
}
