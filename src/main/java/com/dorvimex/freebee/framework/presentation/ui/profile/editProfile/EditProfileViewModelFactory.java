/*
 * Builds EditProfileViewModel for Hilt from a profile repository and a session cache. Both are
 * fetched from their providers on each create call, and the saved state handle is ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile.editProfile;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.framework.datasource.network.repository.ProfileRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EditProfileViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<SessionCache> cacheProvider;
    public final Provider<ProfileRepository> profileRepositoryProvider;

    @Inject
    public EditProfileViewModelFactory(Provider<ProfileRepository> profileRepositoryProvider, Provider<SessionCache> cacheProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The repository goes first and the cache second, matching the view model constructor.
        EditProfileViewModel result = new EditProfileViewModel(this.profileRepositoryProvider.get(), this.cacheProvider.get());
        return result;
    }
}
