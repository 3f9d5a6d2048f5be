/*
 * Builds ProfileViewModel for Hilt from three providers. On each create call it resolves the
 * account repository, the profile repository and the session cache. The saved state handle goes
 * unused.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.framework.datasource.network.repository.AccountRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.ProfileRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProfileViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Each provider is resolved only inside create, not when the factory is injected.
     */
    public final Provider<SessionCache> cacheProvider;
    public final Provider<ProfileRepository> profileRepositoryProvider;
    public final Provider<AccountRepository> userRepositoryProvider;

    @Inject
    public ProfileViewModelFactory(Provider<AccountRepository> userRepositoryProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<SessionCache> cacheProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The argument order is account repository, profile repository, cache; both repositories
        // are distinct types, so a swap would not compile.
        ProfileViewModel result = new ProfileViewModel(this.userRepositoryProvider.get(), this.profileRepositoryProvider.get(), this.cacheProvider.get());
        return result;
    }
}
