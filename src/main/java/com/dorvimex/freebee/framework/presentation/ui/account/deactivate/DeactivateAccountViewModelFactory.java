/*
 * Builds a DeactivateAccountViewModel for the Hilt view-model machinery. The two injected
 * Providers are kept as fields and only resolved when create is called. Each call to create passes
 * the AccountRepository and SessionCache they return into a new view model.
 */
package com.dorvimex.freebee.framework.presentation.ui.account.deactivate;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.framework.datasource.network.repository.AccountRepository;

import javax.inject.Inject;
import javax.inject.Provider;

// A factory class to generate the DeactivateAccountViewModel
public final class DeactivateAccountViewModelFactory implements ViewModelAssistedFactory {

    public final Provider<SessionCache> cacheProvider;

    public final Provider<AccountRepository> repositoryProvider;

    @Inject
    public DeactivateAccountViewModelFactory(Provider<AccountRepository> repositoryProvider, Provider<SessionCache> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The SavedStateHandle is not used. The constructor order is repository first, then cache,
        // matching DeactivateAccountViewModel's parameters.
        return new DeactivateAccountViewModel(this.repositoryProvider.get(), this.cacheProvider.get());
    }
}
