/*
 * Contract through which the Hilt component injects a ResetPasswordLastFragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword;

public interface ResetPasswordDialogInjector {
  void inject(ResetPasswordLastFragment lastFragment);
}
