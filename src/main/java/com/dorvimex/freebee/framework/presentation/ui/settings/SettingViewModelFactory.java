/*
 * Builds SettingViewModel for Hilt's map of assisted view-model factories. Each call to create
 * draws the notification, profile and auth repositories and the session cache from four providers
 * and passes them to the constructor in that order. The saved-state handle is not used.
 */
package com.dorvimex.freebee.framework.presentation.ui.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.framework.datasource.network.repository.AuthRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.NotificationRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.ProfileRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SettingViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Holds the NotificationRepository provider, which supplies the first constructor argument.
     */
    public final Provider<NotificationRepository> accountRepository;
    public final Provider<SessionCache> cacheRepository;
    /**
     * Holds the AuthRepository provider, which supplies the third constructor argument.
     */
    public final Provider<AuthRepository> profileRepository;
    /**
     * Holds the ProfileRepository provider, which supplies the second constructor argument.
     */
    public final Provider<ProfileRepository> settingsRepository;

    @Inject
    public SettingViewModelFactory(Provider<NotificationRepository> notificationRepository, Provider<ProfileRepository> settingsRepository, Provider<AuthRepository> profileRepository, Provider<SessionCache> sessionCache) {
        this.accountRepository = notificationRepository;
        this.settingsRepository = settingsRepository;
        this.profileRepository = profileRepository;
        this.cacheRepository = sessionCache;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        Object notifications = this.accountRepository.get();
        Object profile = this.settingsRepository.get();
        Object auth = this.profileRepository.get();
        Object cache = this.cacheRepository.get();
        // The argument order is notification, profile, auth, session cache. A null notification
        // object is passed on as null.
        return new SettingViewModel(notifications != null ? (NotificationRepository) notifications : null, (ProfileRepository) profile, (AuthRepository) auth, (SessionCache) cache);
    }
}
