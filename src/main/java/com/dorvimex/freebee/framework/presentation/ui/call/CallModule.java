/*
 * Adds CallViewModelFactory to the string-keyed ViewModelAssistedFactory map.
 */
package com.dorvimex.freebee.framework.presentation.ui.call;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts CallViewModel's factory in the view-model factory map.
 */
@dagger.Module
public interface CallModule {

    /**
     * The key has to match CallViewModel's fully qualified class name, since the factory is looked
     * up by that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.call.CallViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(CallViewModelFactory factory);
}
