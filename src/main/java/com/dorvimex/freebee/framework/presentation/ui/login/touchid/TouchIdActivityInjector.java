/*
 * Declares the single callback a generated component uses to inject a LoginTouchIDActivity.
 */
package com.dorvimex.freebee.framework.presentation.ui.login.touchid;

public interface TouchIdActivityInjector {
  void injectActivity(LoginTouchIDActivity activity);
}
