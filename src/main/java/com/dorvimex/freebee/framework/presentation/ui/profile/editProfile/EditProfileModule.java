package com.dorvimex.freebee.framework.presentation.ui.profile.editProfile;

/**
 * Empty module; it declares no bindings.
 */
@dagger.Module
public interface EditProfileModule {
}
