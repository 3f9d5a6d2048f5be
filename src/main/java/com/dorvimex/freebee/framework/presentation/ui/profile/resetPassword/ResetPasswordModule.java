/*
 * Dagger module whose single binding exposes the reset-password view-model factory through a
 * string-keyed multibinding.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts ResetPasswordViewModel's factory in the view-model factory map.
 */
@Module
public interface ResetPasswordModule {

    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword.ResetPasswordViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(ResetPasswordViewModelFactory factory);
}
