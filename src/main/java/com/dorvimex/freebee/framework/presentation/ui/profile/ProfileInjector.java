/*
 * Injection entry point reached by the profile base fragment through its generated component.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile;

public interface ProfileInjector {
    void inject(ProfileFragment profileFragment);
}
