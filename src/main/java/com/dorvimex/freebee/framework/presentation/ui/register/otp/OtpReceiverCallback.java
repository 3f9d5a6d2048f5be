/*
 * Relays SMS retriever receiver events to an OTP verification activity by starting a received
 * consent intent through the activity's pin result launcher.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.otp;

import android.content.Intent;

import com.dorvimex.freebee.framework.receiver.SmsRetrieverReceiver;

public final class OtpReceiverCallback implements SmsRetrieverReceiver.SmsListener {
    public final OtpVerificationActivity activity;

    public OtpReceiverCallback(OtpVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentIntent(Intent intent) {
        // A null intent is dropped, so the launcher is never handed null.
        if (intent != null) {
            this.activity.getPinResultLauncher().launch(intent);
        }
    }

    @Override
    public void onTimeout() {
    }
}
