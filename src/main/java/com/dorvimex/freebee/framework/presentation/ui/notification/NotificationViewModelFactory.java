/*
 * Builds a NotificationViewModel from a repository, a notification manager and a session cache.
 * Each is pulled from its Dagger Provider when create runs, not when the factory is built. The
 * SavedStateHandle passed to create is not handed on to the view model. NotificationModule
 * registers this factory in the view-model factory map.
 */
package com.dorvimex.freebee.framework.presentation.ui.notification;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.business.manager.implementation.NotificationManagerImp;
import com.dorvimex.freebee.framework.datasource.network.repository.NotificationRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NotificationViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<NotificationRepository> repositoryProvider;
    public final Provider<NotificationManagerImp> managerProvider;
    public final Provider<SessionCache> cacheProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Each create call asks the providers again, so the scoping of the three bindings decides
        // whether separate view models share instances.
        NotificationRepository repository = this.repositoryProvider.get();
        NotificationManagerImp manager = this.managerProvider.get();
        SessionCache cache = this.cacheProvider.get();
        NotificationViewModel viewModel = new NotificationViewModel(repository, manager, cache);
        return viewModel;
    }

    /**
     * Dagger supplies the three providers; the factory holds providers only, never the instances
     * themselves.
     */
    @Inject
    public NotificationViewModelFactory(Provider<NotificationRepository> repositoryProvider,
            Provider<NotificationManagerImp> managerProvider, Provider<SessionCache> cacheProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
        this.managerProvider = managerProvider;
        this.cacheProvider = cacheProvider;
    }
}
