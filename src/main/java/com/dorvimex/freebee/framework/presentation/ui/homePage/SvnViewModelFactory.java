/*
 * Builds SVNViewModel from an SVNRepository provider and a SessionCache provider, both set once by
 * Dagger through the injected constructor.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.framework.datasource.network.repository.SVNRepository;

import javax.inject.Inject;
import javax.inject.Provider;

// Creates SVNViewModel from its injected repository and cache.
public final class SvnViewModelFactory implements ViewModelAssistedFactory
{
  public final Provider<SVNRepository> svnRepositoryProvider;
  public final Provider<SessionCache> cacheProvider;
  @Inject
  public SvnViewModelFactory(Provider<SVNRepository> svnRepositoryProvider, Provider<SessionCache> cacheProvider) {
    this.svnRepositoryProvider = svnRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Every call asks both providers for instances and passes them as repository first, then
    // cache. The SavedStateHandle is ignored.
    return new SVNViewModel(svnRepositoryProvider.get(), cacheProvider.get());
  }
}
