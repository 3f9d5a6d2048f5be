/*
 * Connects SmsRetrieverReceiver events to ForgotPassOtpVerificationActivity: a consent intent is
 * launched through the activity's result launcher, and a timeout produces no action.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.otp;

import android.content.Intent;

import com.dorvimex.freebee.framework.receiver.SmsRetrieverReceiver;

public final class OtpReceiverCallback implements SmsRetrieverReceiver.SmsListener
{
  public final ForgotPassOtpVerificationActivity activity;

  /**
   * A null intent is skipped, so the launcher only ever receives a non-null intent.
   */
  @Override
  public void onConsentIntent(Intent intent) {
    // Hands the received consent intent to the activity's launcher
    if (intent != null) {
      activity.getResultLauncher().launch(intent);
    }
  }

  @Override
  public void onTimeout() {

  }

  /**
   * Keeps the activity so later receiver callbacks can reach its launcher.
   */
  public OtpReceiverCallback(ForgotPassOtpVerificationActivity activity) {
    this.activity = activity;
  }
}
