/*
 * A Dagger module with one binding, keyed by the view model's full class name.
 */
package com.dorvimex.freebee.framework.presentation.ui.transactionHistory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts TransactionHistoryViewModel's factory in the view-model factory map.
 */
@dagger.Module
public interface TransactionHistoryModule {

    /**
     * The key must match TransactionHistoryViewModel's full class name exactly, or a lookup by
     * that class name misses this factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvimex.freebee.framework.presentation.ui.transactionHistory.TransactionHistoryViewModel")
    ViewModelAssistedFactory<? extends ViewModel> bind(TransactionHistoryViewModelFactory factory);
}
