package com.dorvimex.freebee.framework.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever broadcast: the user-consent intent goes to an [SmsListener], the
 * one-time code read from the message to an [SmsRetrieverListener]; a timeout goes to either.
 */
class SmsRetrieverReceiver : BroadcastReceiver() {

    var listener: Listener? = null

    override fun onReceive(context: Context, intent: Intent) {
        // Other actions, missing extras or a status of another type end here, and the listener is
        // never called.
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            // On success, a plain Listener or no listener gets nothing.
            CommonStatusCodes.SUCCESS -> when (val l = listener) {
                is SmsListener -> l.onConsentIntent(extras.getParcelable(EXTRA_CONSENT_INTENT))
                is SmsRetrieverListener -> {
                    val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // The code is the first run of 4 to 8 digits, so "Your code is 123456" gives
                    // 123456. No message or no match passes null.
                    l.onOtpReceived(message?.let { OTP.find(it)?.value })
                }
            }
            // Any listener type gets the timeout. Other status codes are dropped.
            CommonStatusCodes.TIMEOUT -> listener?.onTimeout()
        }
    }

    interface Listener {
        fun onTimeout()
    }

    interface SmsListener : Listener {
        fun onConsentIntent(intent: Intent?)
    }

    interface SmsRetrieverListener : Listener {
        fun onOtpReceived(otp: String?)
    }

    companion object {
        /** SmsRetriever.EXTRA_CONSENT_INTENT of the User Consent API (newer than the served jar). */
        const val EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT"
        private val OTP = Regex("\\d{4,8}")
    }
}
