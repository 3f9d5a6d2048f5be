/*
 * Creates ContactViewModel for the view-model factory map. Each dependency is held as a Provider
 * and resolved only inside create. The providers' scoping therefore decides whether each view
 * model gets new or shared instances. The SavedStateHandle passed to create is not used.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public final class ContactViewModelFactory implements ViewModelAssistedFactory {

    /**
     * Providers rather than instances: injecting the factory itself resolves none of the three
     * dependencies.
     */
    public final javax.inject.Provider<com.dorvimex.freebee.framework.datasource.network.repository.ContactRepository> networkRepository;
    public final javax.inject.Provider<com.dorvimex.freebee.business.data.cache.abstraction.SessionCache> dataCacheSource;
    public final javax.inject.Provider<com.dorvimex.freebee.framework.datasource.cache.abstraction.UserCache> localCache;

    @Override
    public ViewModel create(SavedStateHandle extras) {
        // Argument order follows ContactViewModel's constructor: network repository, session
        // cache, then user cache.
        return new ContactViewModel(networkRepository.get(), dataCacheSource.get(), localCache.get());
    }

    @Inject
    public ContactViewModelFactory(javax.inject.Provider<com.dorvimex.freebee.framework.datasource.network.repository.ContactRepository> networkRepository, javax.inject.Provider<com.dorvimex.freebee.business.data.cache.abstraction.SessionCache> dataCacheSource, javax.inject.Provider<com.dorvimex.freebee.framework.datasource.cache.abstraction.UserCache> localCache) {
        super();
        this.networkRepository = networkRepository;
        this.dataCacheSource = dataCacheSource;
        this.localCache = localCache;
    }

}
