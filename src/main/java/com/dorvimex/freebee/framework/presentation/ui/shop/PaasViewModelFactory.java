/*
 * Creates PaasViewModel instances for the view-model factory map, using a PaasRepository and a
 * SessionCache taken from injected providers.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.framework.datasource.network.repository.PaasRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PaasViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<PaasRepository> repositoryProvider;

  public final Provider<SessionCache> cacheProvider;

  @Inject
  public PaasViewModelFactory(Provider<PaasRepository> repositoryProvider,
      Provider<SessionCache> cacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Both providers are read again on every create call. The SavedStateHandle is not passed to
    // the view model.
    return new PaasViewModel(repositoryProvider.get(), cacheProvider.get());
  }
}
