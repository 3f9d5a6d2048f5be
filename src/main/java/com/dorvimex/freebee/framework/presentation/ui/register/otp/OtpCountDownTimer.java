package com.dorvimex.freebee.framework.presentation.ui.register.otp;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import strings.p;

/**
 * Countdown whose tick does nothing; only finishing changes state.
 */
public final class OtpCountDownTimer extends CountDownTimer {
    public final OtpTimerHost host;

    public OtpCountDownTimer(OtpTimerHost host, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.host = host;
    }

    @Override
    public void onFinish() {
        // On finish, pendingOtp on the host's outer object is replaced with the string from p.a.
        String value = p.a(15205);
        this.host.this$0.pendingOtp = value;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onTick(long millisUntilFinished) {
    }
}
