/*
 * Creates pasaCoinViewModel instances for the view-model factory map from three injected
 * providers: repository, session cache and ads manager.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract;
import com.dorvimex.freebee.framework.datasource.network.repository.PasaCoinRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PasaCoinViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<PasaCoinRepository> repositoryProvider;

  public final Provider<SessionCache> cacheProvider;

  public final Provider<AdsManagerContract> managerProvider;

  /**
   * Holding Providers instead of instances delays resolving each dependency until create runs.
   */
  @Inject
  public PasaCoinViewModelFactory(Provider<PasaCoinRepository> repositoryProvider,
      Provider<SessionCache> cacheProvider, Provider<AdsManagerContract> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // The arguments follow the pasaCoinViewModel constructor order: repository, session cache,
    // then ads manager. The handle is ignored.
    return new pasaCoinViewModel(repositoryProvider.get(), cacheProvider.get(), managerProvider.get());
  }
}
