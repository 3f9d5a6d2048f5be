/*
 * Builds ProductListingViewModel for Hilt. It takes the same four providers as the plan factory.
 * Each create call resolves a repository, an ads manager, a notification manager and a session
 * cache, then passes them to the constructor. The saved state handle is ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.plan;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract;
import com.dorvimex.freebee.business.manager.implementation.NotificationManagerImp;
import com.dorvimex.freebee.framework.datasource.network.repository.ProductListingRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProductListingViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Only providers are stored, so every dependency is fetched lazily inside create and its
     * sharing follows the binding's scope.
     */
    public final Provider<SessionCache> cacheProvider;
    public final Provider<AdsManagerContract> managerProvider;
    public final Provider<NotificationManagerImp> managerImplProvider;
    public final Provider<ProductListingRepository> planRepositoryProvider;

    @Inject
    public ProductListingViewModelFactory(Provider<ProductListingRepository> planRepositoryProvider, Provider<AdsManagerContract> managerProvider, Provider<NotificationManagerImp> managerImplProvider, Provider<SessionCache> cacheProvider) {
        this.planRepositoryProvider = planRepositoryProvider;
        this.managerProvider = managerProvider;
        this.managerImplProvider = managerImplProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The call order is repository, ads manager, notification manager, cache, which matches
        // the constructor and not the field list above.
        ProductListingViewModel result = new ProductListingViewModel(this.planRepositoryProvider.get(), this.managerProvider.get(), this.managerImplProvider.get(), this.cacheProvider.get());
        return result;
    }
}
