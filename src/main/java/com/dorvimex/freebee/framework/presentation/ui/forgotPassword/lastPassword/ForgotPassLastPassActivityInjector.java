/*
 * Injection hook that HiltForgotPassLastPassActivity calls on its generated component before
 * super.onCreate.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.lastPassword;

public abstract interface ForgotPassLastPassActivityInjector
{
  public abstract void inject(ForgotPassLastPassActivity activity);
}
