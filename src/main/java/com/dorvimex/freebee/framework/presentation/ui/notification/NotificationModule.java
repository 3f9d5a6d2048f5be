/*
 * Dagger module that binds NotificationViewModelFactory into the string-keyed map of assisted
 * view-model factories, keyed by NotificationViewModel's fully qualified class name, which must
 * match that class exactly.
 */
package com.dorvimex.freebee.framework.presentation.ui.notification;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts NotificationViewModel's factory in the view-model factory map.
 */
@dagger.Module
public interface NotificationModule {

    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.notification.NotificationViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(NotificationViewModelFactory factory);
}
