/*
 * Contributes DeactivateAccountViewModelFactory to a multibound map of ViewModelAssistedFactory
 * entries, keyed by string.
 */
package com.dorvimex.freebee.framework.presentation.ui.account.deactivate;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts DeactivateAccountViewModel's factory in the view-model factory map.
 */
@dagger.Module
public interface DeactivateModule {

    /**
     * The key must equal DeactivateAccountViewModel's fully qualified class name exactly, because
     * Hilt looks up the factory for a view model by that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.account.deactivate.DeactivateAccountViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(DeactivateAccountViewModelFactory factory);
}
