/*
 * A Dagger module made of a single abstract binding, so Dagger needs no module instance and no
 * provides method body.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts FreebeePlanSuccessViewModel's factory in the view-model factory map.
 */
@Module
public interface FreebeePlanModule {

    /**
     * The key is the fully qualified FreebeePlanSuccessViewModel class name. Dagger rejects two
     * bindings with the same key in one map.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan.FreebeePlanSuccessViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(FreebeePlanSuccessViewModelFactory factory);
}
