/*
 * Builds SingleAdsCallViewModel from a single AdsRepository provider, which Dagger supplies
 * through the injected constructor.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.framework.datasource.network.repository.AdsRepository;

import javax.inject.Inject;
import javax.inject.Provider;

// Creates SingleAdsCallViewModel from its injected repository.
public final class SingleAdsCallViewModelFactory implements ViewModelAssistedFactory
{
  public final Provider<AdsRepository> adsCallRepositoryProvider;
  @Inject
  public SingleAdsCallViewModelFactory(Provider<AdsRepository> adsCallRepositoryProvider) {
    this.adsCallRepositoryProvider = adsCallRepositoryProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // The repository is fetched from the provider on each create call, and the SavedStateHandle is
    // not used.
    return new SingleAdsCallViewModel(adsCallRepositoryProvider.get());
  }
}
