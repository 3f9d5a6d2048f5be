/*
 * Injection hook that HiltForgotPassAnsSecurityActivity calls on its generated component before
 * super.onCreate.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.securityQuestion;

public abstract interface ForgotPassAnsSecurityActivityInjector
{
  public abstract void inject(ForgotPassAnsSecurityActivity activity);
}
