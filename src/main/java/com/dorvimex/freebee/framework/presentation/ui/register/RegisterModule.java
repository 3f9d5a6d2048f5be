/*
 * Dagger module adding one entry, the registration view-model factory, to the string-keyed factory
 * multibinding.
 */
package com.dorvimex.freebee.framework.presentation.ui.register;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts RegisterViewModel's factory in the view-model factory map.
 */
@Module
public interface RegisterModule {

    /**
     * Keyed by RegisterViewModel's fully qualified name; the map value is the injected
     * RegisterViewModelFactory itself.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.register.RegisterViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(RegisterViewModelFactory factory);
}
