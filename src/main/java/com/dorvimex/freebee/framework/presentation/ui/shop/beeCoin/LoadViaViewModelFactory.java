/*
 * Creates LoadViaViewModel instances for the view-model factory map from three injected providers:
 * repository, ads manager and session cache.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract;
import com.dorvimex.freebee.framework.datasource.network.repository.LoadviaRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoadViaViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<LoadviaRepository> repositoryProvider;

  public final Provider<AdsManagerContract> managerProvider;

  public final Provider<SessionCache> cacheProvider;

  /**
   * Providers are stored instead of instances, so each dependency is resolved only when create
   * runs.
   */
  @Inject
  public LoadViaViewModelFactory(Provider<LoadviaRepository> repositoryProvider,
      Provider<AdsManagerContract> managerProvider, Provider<SessionCache> cacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // The arguments follow the LoadViaViewModel constructor order: repository, ads manager, then
    // session cache. The handle is ignored.
    return new LoadViaViewModel(repositoryProvider.get(), managerProvider.get(), cacheProvider.get());
  }
}
