/*
 * Injection hook that HiltForgotPassSecurityActivity calls on its generated component before
 * super.onCreate.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.securityQuestion;

public abstract interface ForgotPassSecurityActivityInjector
{
  public abstract void inject(ForgotPassSecurityActivity activity);
}
