/*
 * Builds SecurityQuestionViewModel for Hilt's map of assisted view-model factories. Each call to
 * create draws a register repository, an auth repository and a session cache from their providers
 * and passes them to the constructor in that order. The saved-state handle is not used.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.framework.datasource.network.repository.AuthRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.RegisterRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SecurityQuestionViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Providers are stored instead of instances, so each lookup happens inside create. Whether a
     * new object comes back depends on the binding's scope.
     */
    public final Provider<AuthRepository> accountRepository;
    public final Provider<SessionCache> cacheRepository;
    public final Provider<RegisterRepository> userRepository;

    @Inject
    public SecurityQuestionViewModelFactory(Provider<RegisterRepository> userRepository, Provider<AuthRepository> accountRepository, Provider<SessionCache> cacheRepository) {
        this.userRepository = userRepository;
        this.accountRepository = accountRepository;
        this.cacheRepository = cacheRepository;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        Object userRepository = this.userRepository.get();
        Object accountRepository = this.accountRepository.get();
        Object sessionCache = this.cacheRepository.get();
        // The casts restore the provider types, and the argument order matches the constructor:
        // register, auth, session.
        return new SecurityQuestionViewModel((RegisterRepository) userRepository, (AuthRepository) accountRepository, (SessionCache) sessionCache);
    }
}
