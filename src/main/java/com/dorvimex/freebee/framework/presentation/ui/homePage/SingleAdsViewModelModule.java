/*
 * Dagger module that registers SingleAdsCallViewModelFactory in the ViewModelAssistedFactory map,
 * keyed by SingleAdsCallViewModel's fully qualified class name.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts SingleAdsCallViewModel's factory in the view-model factory map.
 */
@dagger.Module
public interface SingleAdsViewModelModule {

    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.homePage.SingleAdsCallViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(SingleAdsCallViewModelFactory factory);
}
