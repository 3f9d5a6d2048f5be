/*
 * A platform countdown timer tied to one OTP verification activity. When the countdown ends, it
 * writes a new pending OTP value into that activity.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.otp;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import strings.p;

public final class OtpCountDownTimer extends CountDownTimer {
    /**
     * The activity whose pending OTP is replaced in onFinish; it is held for the timer's whole
     * life.
     */
    public final OtpVerificationActivity host;

    public OtpCountDownTimer(OtpVerificationActivity host, long millisInFuture, long countDownInterval) {
        // The duration and tick interval, both in milliseconds, go straight to the platform timer,
        // which calls onFinish once the duration has passed after start.
        super(millisInFuture, countDownInterval);
        this.host = host;
    }

    @Override
    public void onFinish() {
        // On finish, pendingOtp on the host activity is replaced with the string from p.a.
        String value = p.a(15205);
        this.host.setPendingOtp(value);
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onTick(long millisUntilFinished) {
    }
}
