/*
 * A Dagger module with only an abstract binding, so Dagger needs no module instance or provides
 * method.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts PaasViewModel's factory in the view-model factory map.
 */
@Module
public interface ShopModule {

    /**
     * The key is the fully qualified PaasViewModel class name. Dagger rejects two bindings with
     * the same key in one map.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.shop.PaasViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(PaasViewModelFactory factory);
}
