/*
 * Injection entry point used by the edit-profile base fragment through its generated component.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile.editProfile;

public interface EditProfileInjector {
    void inject(EditProfileFragment editProfileFragment);
}
