/*
 * Contract through which the Hilt component injects a ResetPasswordCreateFragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword;

public interface ResetPasswordFragmentInjector {
  void inject(ResetPasswordCreateFragment createFragment);
}
