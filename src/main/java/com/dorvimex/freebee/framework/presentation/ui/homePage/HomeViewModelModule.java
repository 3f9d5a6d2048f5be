/*
 * Dagger module that adds HomeActivityViewModelFactory to the ViewModelAssistedFactory map, keyed
 * by HomeActivityViewModel's fully qualified class name.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts HomeActivityViewModel's factory in the view-model factory map.
 */
@dagger.Module
public interface HomeViewModelModule {

    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.homePage.HomeActivityViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(HomeActivityViewModelFactory factory);
}
