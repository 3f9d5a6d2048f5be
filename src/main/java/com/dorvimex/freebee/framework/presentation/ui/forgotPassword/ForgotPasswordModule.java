/*
 * Binds ForgotPasswordViewModelFactory into Dagger's map of view-model factories.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts ForgotPasswordViewModel's factory in the view-model factory map.
 */
@Module
public interface ForgotPasswordModule {

    /**
     * The key must equal ForgotPasswordViewModel's fully qualified class name, because entries are
     * looked up by that name; renaming or moving the class requires updating the key.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ForgotPasswordViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(ForgotPasswordViewModelFactory factory);
}
