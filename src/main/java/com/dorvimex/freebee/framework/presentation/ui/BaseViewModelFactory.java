/*
 * Builds BaseViewModel from an account repository, session cache and login repository, each read
 * from its Provider when create runs.
 */
package com.dorvimex.freebee.framework.presentation.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.framework.datasource.network.repository.AccountRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.LoginRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for [BaseViewModel].
 */
public final class BaseViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory {

    /**
     * Providers are kept instead of instances so each create call asks Dagger again; whether that
     * yields a new object depends on how each type is bound.
     */
    public final Provider<AccountRepository> repositoryProvider;
    public final Provider<SessionCache> cacheProvider;
    public final Provider<LoginRepository> dataProvider;

    @Inject
    public BaseViewModelFactory(Provider<AccountRepository> repositoryProvider,
                                Provider<SessionCache> cacheProvider,
                                Provider<LoginRepository> dataProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Passes the account repository, session cache and login repository to the constructor in
        // that order.
        return new BaseViewModel(repositoryProvider.get(),cacheProvider.get(),dataProvider.get());
    }
}
