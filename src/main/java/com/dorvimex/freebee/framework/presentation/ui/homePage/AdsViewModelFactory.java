/*
 * Builds adsviewModel, pulling one instance from each of five Dagger providers on every create
 * call. The providers are fixed when Dagger calls the injected constructor, and create passes
 * their values in the order the view model's constructor expects. Field names do not match the
 * types they supply: sessionManagerProvider supplies a NotificationManagerImp, and
 * adsImplManagerProvider supplies a ContentManagementManagerImp.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract;
import com.dorvimex.freebee.business.manager.implementation.ContentManagementManagerImp;
import com.dorvimex.freebee.business.manager.implementation.NotificationManagerImp;
import com.dorvimex.freebee.framework.datasource.network.repository.AdsRepository;

import javax.inject.Inject;
import javax.inject.Provider;

// Creates adsviewModel from its five injected providers.
public final class AdsViewModelFactory implements ViewModelAssistedFactory
{
  public final Provider<AdsRepository> adsCallRepositoryProvider;
  public final Provider<AdsManagerContract> adsManagerProvider;
  public final Provider<NotificationManagerImp> sessionManagerProvider;
  public final Provider<ContentManagementManagerImp> adsImplManagerProvider;
  public final Provider<SessionCache> cacheProvider;
  /**
   * Dagger builds this factory through this constructor, so each parameter type must have a
   * binding in the component graph.
   */
  @Inject
  public AdsViewModelFactory(Provider<AdsRepository> adsCallRepositoryProvider, Provider<AdsManagerContract> adsManagerProvider, Provider<NotificationManagerImp> sessionManagerProvider, Provider<ContentManagementManagerImp> adsImplManagerProvider, Provider<SessionCache> cacheProvider) {
    this.adsCallRepositoryProvider = adsCallRepositoryProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.adsImplManagerProvider = adsImplManagerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Argument order is repository, ads manager contract, notification manager, content manager,
    // cache. Whether the instances are shared or fresh depends on each provider's scope. The
    // SavedStateHandle is not used.
    return new adsviewModel(adsCallRepositoryProvider.get(), adsManagerProvider.get(), sessionManagerProvider.get(), adsImplManagerProvider.get(), cacheProvider.get());
  }
}
