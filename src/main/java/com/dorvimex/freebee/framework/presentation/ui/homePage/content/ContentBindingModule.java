/*
 * Dagger module that adds PromoRewardWbtViewModelFactory to the ViewModelAssistedFactory map,
 * keyed by PromoRewardWbtViewModel's fully qualified class name.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts PromoRewardWbtViewModel's factory in the view-model factory map.
 */
@dagger.Module
public interface ContentBindingModule {

    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.homePage.content.PromoRewardWbtViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(PromoRewardWbtViewModelFactory factory);
}
