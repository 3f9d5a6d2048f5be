/*
 * A Dagger module consisting of one abstract binding, so Dagger needs no module instance and no
 * provides method.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts PromoBeeViewModel's factory in the view-model factory map.
 */
@Module
public interface PromoBeeModule {

    /**
     * The key is the fully qualified PromoBeeViewModel class name. Dagger rejects any second
     * binding with that key in the same map.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.PromoBeeViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(PromoBeeViewModelFactory factory);
}
