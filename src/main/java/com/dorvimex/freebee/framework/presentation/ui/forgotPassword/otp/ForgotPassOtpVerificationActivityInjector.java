/*
 * Injection hook that HiltForgotPassOtpVerificationActivity calls on its generated component
 * before super.onCreate.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.otp;

public abstract interface ForgotPassOtpVerificationActivityInjector
{
  public abstract void inject(ForgotPassOtpVerificationActivity activity);
}
