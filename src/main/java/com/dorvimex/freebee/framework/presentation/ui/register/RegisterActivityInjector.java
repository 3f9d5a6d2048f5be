/*
 * Contract through which the Hilt component injects a RegisterActivity.
 */
package com.dorvimex.freebee.framework.presentation.ui.register;

public interface RegisterActivityInjector {
  void inject(RegisterActivity createActivity);
}
