/*
 * Builds HomeActivityViewModel from five Dagger providers, calling get on each one every time
 * create runs. The order passed to the constructor is account repository, notification manager,
 * session cache, SVN repository, ads manager contract. Field names differ from their types:
 * adsRepositoryProvider supplies an AccountRepository, sessionManagerProvider a
 * NotificationManagerImp, and homeRepositoryProvider an SVNRepository.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract;
import com.dorvimex.freebee.business.manager.implementation.NotificationManagerImp;
import com.dorvimex.freebee.framework.datasource.network.repository.AccountRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.SVNRepository;

import javax.inject.Inject;
import javax.inject.Provider;

// Creates HomeActivityViewModel from its five injected providers.
public final class HomeActivityViewModelFactory implements ViewModelAssistedFactory
{
  public final Provider<AccountRepository> adsRepositoryProvider;
  public final Provider<NotificationManagerImp> sessionManagerProvider;
  public final Provider<SessionCache> cacheProvider;
  public final Provider<SVNRepository> homeRepositoryProvider;
  public final Provider<AdsManagerContract> adsManagerProvider;
  /**
   * Dagger calls this constructor, so each Provider type needs a binding in the graph.
   */
  @Inject
  public HomeActivityViewModelFactory(Provider<AccountRepository> adsRepositoryProvider, Provider<NotificationManagerImp> sessionManagerProvider, Provider<SessionCache> cacheProvider, Provider<SVNRepository> homeRepositoryProvider, Provider<AdsManagerContract> adsManagerProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.cacheProvider = cacheProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored, and every dependency comes from the injected providers.
    return new HomeActivityViewModel(adsRepositoryProvider.get(), sessionManagerProvider.get(), cacheProvider.get(), homeRepositoryProvider.get(), adsManagerProvider.get());
  }
}
