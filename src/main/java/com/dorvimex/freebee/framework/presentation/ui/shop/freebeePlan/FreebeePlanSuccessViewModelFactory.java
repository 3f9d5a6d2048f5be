/*
 * Creates FreebeePlanSuccessViewModel instances for the view-model factory map from an injected
 * ads manager provider and session cache provider.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract;

import javax.inject.Inject;
import javax.inject.Provider;

public final class FreebeePlanSuccessViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<AdsManagerContract> managerProvider;

  public final Provider<SessionCache> cacheProvider;

  @Inject
  public FreebeePlanSuccessViewModelFactory(
      Provider<AdsManagerContract> managerProvider, Provider<SessionCache> cacheProvider) {
    this.managerProvider = managerProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Each call reads both providers again, in the order ads manager then session cache. The
    // SavedStateHandle is not passed on.
    return new FreebeePlanSuccessViewModel(managerProvider.get(), cacheProvider.get());
  }
}
