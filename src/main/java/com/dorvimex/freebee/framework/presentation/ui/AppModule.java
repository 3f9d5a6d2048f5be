/*
 * Registers BaseViewModelFactory in the string-keyed map of ViewModelAssistedFactory bindings that
 * the view-model factory modules read.
 */
package com.dorvimex.freebee.framework.presentation.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts BaseViewModel's factory in the view-model factory map.
 */
@Module
public interface AppModule {

    /**
     * The key is a plain string the compiler never checks, so moving or renaming BaseViewModel
     * needs this literal changed too.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.BaseViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(BaseViewModelFactory factory);
}
