/*
 * Dagger module with a single binding for the edit-profile view-model factory.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile.editProfile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts EditProfileViewModel's factory in the view-model factory map.
 */
@dagger.Module
public interface EditProfileModule {

    /**
     * The key has to match EditProfileViewModel's fully qualified class name, since lookup is done
     * by that name; moving the class means changing this string.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.profile.editProfile.EditProfileViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(EditProfileViewModelFactory factory);
}
