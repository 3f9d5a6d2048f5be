/*
 * A Dagger module that places LoginViewModelFactory into a multibound map of assisted view-model
 * factories, keyed by string.
 */
package com.dorvimex.freebee.framework.presentation.ui.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts LoginViewModel's factory in the view-model factory map.
 */
@dagger.Module
public interface LoginModule {

    /**
     * The key is LoginViewModel's fully qualified class name. Renaming or moving that class means
     * updating this string.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.login.LoginViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(LoginViewModelFactory factory);
}
