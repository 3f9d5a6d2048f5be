/*
 * Dagger module that binds the injected PremiumEndCallViewModelFactory into a multibound map as a
 * ViewModelAssistedFactory.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts PremiumEndCallViewModel's factory in the view-model factory map.
 */
@dagger.Module
public interface EndCallStatesModule {

    /**
     * The map is keyed by class name, so this string must match PremiumEndCallViewModel's fully
     * qualified name exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.call.endcallstates.PremiumEndCallViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(PremiumEndCallViewModelFactory factory);
}
