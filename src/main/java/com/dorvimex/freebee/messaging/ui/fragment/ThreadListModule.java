/*
 * A Dagger module whose single binding adds ThreadListViewModelFactory to the multibound map of
 * view-model factories.
 */
package com.dorvimex.freebee.messaging.ui.fragment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts ThreadListViewModel's factory in the view-model factory map.
 */
@Module
public interface ThreadListModule {

    /**
     * The key must equal ThreadListViewModel's fully qualified class name; moving or renaming that
     * class without updating this string breaks the lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.messaging.ui.fragment.ThreadListViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(ThreadListViewModelFactory factory);
}
