/*
 * A countdown timer tied to the OTP verification activity. Its tick and finish callbacks both do
 * nothing, so starting or cancelling it has no visible effect.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.otp

class OtpExpiryTimer constructor(
    private val owner: ForgotPassOtpVerificationActivity,
    millisInFuture: Long,
    countDownInterval: Long
): android.os.CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // Nothing is done when the OTP expires.
    }
}
