/*
 * Countdown that gates the resend link. startResendCountdown starts it, and each tick writes the
 * remaining whole seconds into tv_resendCount. When it ends, the link turns caramel and gets a
 * click listener that asks the view model to resend the code for the activity's phone number.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.otp

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.register.otp.OtpVerificationActivity.Companion.viewModelOf
import com.dorvimex.freebee.framework.presentation.ui.register.resendOtp
import kotlinx.coroutines.launch
import strings.NativeUtils

class ResendCountdownTimer(private val owner: OtpVerificationActivity, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        m.a(owner.findViewById<TextView>(R.id.tv_resendCount), false)
        owner.findViewById<TextView>(R.id.tv_resend).setTextColor(ContextCompat.getColor(owner, R.color.freeBeeCaramel))
        owner.findViewById<TextView>(R.id.tv_resend). setOnClickListener {
            // The call runs in viewModelScope rather than in the click, and the listener stays set
            // until startResendCountdown clears it again.
            owner.viewModelOf().let { vm -> vm.viewModelScope.launch { vm.resendOtp(owner.phoneNumber) } }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        owner.findViewById<TextView>(R.id.tv_resendCount).apply {
            // Integer division truncates, so 12500 ms left shows 12 between the two NativeUtils
            // strings.
            text = StringBuilder().append(NativeUtils.getString(17535))
                .append(millisUntilFinished / 1000)
                .append(NativeUtils.getString(17536))
                .toString()
        }
    }
}
