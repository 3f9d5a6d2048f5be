/*
 * Drives the resend link. Each tick writes the remaining whole seconds between two NativeUtils
 * strings into the resend-count label. On finish, it recolours the resend text and attaches a
 * click handler that asks the view model to resend the forgot-password request for the registered
 * identifier. Calling onFinish directly, as the verification observer does, applies the same
 * changes before the countdown ends.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.otp

import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import strings.NativeUtils

class ResendCountdownTimer constructor(
    private val owner: ForgotPassOtpVerificationActivity,
    millisInFuture: Long,
    countDownInterval: Long
): CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        val resendCount = owner.findViewById<TextView>(ResourceIds.tv_resendCount)
        // Integer division truncates, so 29,999 ms left displays as 29.
        resendCount.text = StringBuilder()
            .append(NativeUtils.getString(43279))
            .append(millisUntilFinished/1000)
            .append(NativeUtils.getString(43280))
            .toString()
    }

    override fun onFinish() {
        m.a(owner.findViewById<TextView>(ResourceIds.tv_resendCount), false)
        owner.findViewById<TextView>(ResourceIds.tv_resend)
            .setTextColor(ContextCompat.getColor(owner, R.color.freeBeeCaramel))
        // The resend click handler is attached only here, and each call replaces the previous
        // listener on that view.
        owner.findViewById<TextView>(ResourceIds.tv_resend).setOnClickListener {
            owner.viewModel.forgotPassword(owner.registeredIdentifier)
        }
    }
}
