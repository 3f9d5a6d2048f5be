/*
 * Declares the single callback a generated component uses to inject a LoginActivity.
 */
package com.dorvimex.freebee.framework.presentation.ui.login;

public interface LoginActivityInjector {
  void injectActivity(LoginActivity activity);
}
