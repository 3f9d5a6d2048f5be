/*
 * Injection hook that HiltForgotPasswordActivity calls on its generated component before
 * super.onCreate.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword;

public abstract interface ForgotPasswordActivityInjector
{
  public abstract void inject(ForgotPasswordActivity activity);
}
