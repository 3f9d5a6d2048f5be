/*
 * Contract letting the Hilt component inject a CreatePasswordActivity during its base class's
 * onCreate.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.createPassword;

public interface CreatePasswordActivityInjector {
  void inject(
      com.dorvimex.freebee.framework.presentation.ui.register.createPassword.CreatePasswordActivity createActivity);
}
