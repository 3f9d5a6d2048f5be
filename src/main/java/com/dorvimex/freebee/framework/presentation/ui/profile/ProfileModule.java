/*
 * Dagger module with a single binding for the profile screen's view-model factory.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts ProfileViewModel's factory in the view-model factory map.
 */
@dagger.Module
public interface ProfileModule {

    /**
     * The key must spell ProfileViewModel's fully qualified class name exactly, since lookup uses
     * that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.profile.ProfileViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(ProfileViewModelFactory factory);
}
