/*
 * Creates BeeCoinsViewModel instances for the view-model factory map from an injected ads manager
 * provider and session cache provider.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BeeCoinsViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<AdsManagerContract> managerProvider;

  public final Provider<SessionCache> cacheProvider;

  @Inject
  public BeeCoinsViewModelFactory(Provider<AdsManagerContract> managerProvider,
      Provider<SessionCache> cacheProvider) {
    this.managerProvider = managerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Each call reads both providers again. The arguments go in order: ads manager, then session
    // cache. The SavedStateHandle is not used.
    return new BeeCoinsViewModel(managerProvider.get(), cacheProvider.get());
  }
}
