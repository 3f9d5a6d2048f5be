/*
 * Contract letting the Hilt component inject a PersonalDetailActivity, invoked from
 * PersonalDetailBaseActivity.onCreate.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.createProfile;

public interface PersonalDetailActivityInjector {
  void inject(
      com.dorvimex.freebee.framework.presentation.ui.register.createProfile.PersonalDetailActivity createActivity);
}
