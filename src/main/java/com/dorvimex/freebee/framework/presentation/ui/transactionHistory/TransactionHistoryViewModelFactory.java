/*
 * Builds a TransactionHistoryViewModel from a transaction repository and a session cache, both
 * supplied through injected providers.
 */
package com.dorvimex.freebee.framework.presentation.ui.transactionHistory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.framework.datasource.network.repository.TransactionRepository;

import javax.inject.Inject;

public final class TransactionHistoryViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {
    /**
     * Providers are held instead of instances, so each create call fetches them at that moment.
     * Whether the objects are new or shared depends on their bindings.
     */
    public final javax.inject.Provider<TransactionRepository> repository;
    public final javax.inject.Provider<SessionCache> cache;

    @Inject
    public TransactionHistoryViewModelFactory(javax.inject.Provider<TransactionRepository> repository, javax.inject.Provider<SessionCache> cache) {
        this.repository = repository;
        this.cache = cache;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not used. The view model receives only the two provider values.
        return new TransactionHistoryViewModel((TransactionRepository) this.repository.get(), (SessionCache) this.cache.get());
    }
}
