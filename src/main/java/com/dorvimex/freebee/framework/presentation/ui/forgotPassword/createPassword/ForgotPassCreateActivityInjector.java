/*
 * Injection hook that HiltForgotPassCreateActivity calls on its generated component before
 * super.onCreate.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.createPassword;

public abstract interface ForgotPassCreateActivityInjector
{
  public abstract void inject(ForgotPassCreateActivity activity);
}
