/*
 * Despite its name, this module holds only an abstract binding, so Dagger needs no module instance
 * or provides method.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts LoadViaViewModel's factory in the view-model factory map.
 */
@Module
public interface BeeCoinProvidesModule {

    /**
     * The key is the fully qualified LoadViaViewModel class name. Dagger rejects a second binding
     * with the same key in one map.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin.LoadViaViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(LoadViaViewModelFactory factory);
}
