/*
 * Injection hook that HiltForgotPassSuccessActivity calls on its generated component before
 * super.onCreate.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.success;

public abstract interface ForgotPassSuccessActivityInjector
{
  public abstract void inject(ForgotPassSuccessActivity activity);
}
