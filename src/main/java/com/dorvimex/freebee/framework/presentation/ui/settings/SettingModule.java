/*
 * Dagger module that adds the settings view model's factory to the string-keyed multibinding map.
 */
package com.dorvimex.freebee.framework.presentation.ui.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts SettingViewModel's factory in the view-model factory map.
 */
@Module
public interface SettingModule {

    /**
     * The key must be unique within the map, since Dagger rejects duplicate keys at compile time.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.settings.SettingViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(SettingViewModelFactory factory);
}
