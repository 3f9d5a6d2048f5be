/*
 * Builds LoginViewModel instances. The factory holds a Provider for each of six dependencies and
 * resolves them only when a view model is created. It is registered through LoginModule's map
 * binding.
 */
package com.dorvimex.freebee.framework.presentation.ui.login;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.clevertap.android.sdk.CleverTapAPI;
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.business.data.network.abstraction.ContentManagementNetwork;
import com.dorvimex.freebee.framework.datasource.network.repository.EmptyRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.LoginRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.ProfileRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModelFactory implements ViewModelAssistedFactory {
  /**
   * Each field is a Provider rather than an instance, so building the factory does not resolve any
   * dependency.
   */
  public final Provider<LoginRepository> accountRepository;

  public final Provider<ProfileRepository> walletRepository;

  public final Provider<EmptyRepository> rewardRepository;

  public final Provider<ContentManagementNetwork> networkDataSource;

  public final Provider<SessionCache> cacheDataSource;

  public final Provider<CleverTapAPI> clevertapManager;

  /**
   * Dagger supplies all six providers. They are stored unchanged for later use by create.
   */
  @Inject
  public LoginViewModelFactory(
      Provider<LoginRepository> accountRepository,
      Provider<ProfileRepository> walletRepository,
      Provider<EmptyRepository> rewardRepository,
      Provider<ContentManagementNetwork> networkDataSource,
      Provider<SessionCache> cacheDataSource,
      Provider<CleverTapAPI> clevertapManager) {
    this.accountRepository = accountRepository;
    this.walletRepository = walletRepository;
    this.rewardRepository = rewardRepository;
    this.networkDataSource = networkDataSource;
    this.cacheDataSource = cacheDataSource;
    this.clevertapManager = clevertapManager;
  }

  /**
   * Calls get on every provider at each create call and passes the results in constructor order.
   * The SavedStateHandle argument is not used.
   */
  @Override
  public ViewModel create(SavedStateHandle savedStateHandle) {
    return new LoginViewModel(
        accountRepository.get(),
        walletRepository.get(),
        rewardRepository.get(),
        networkDataSource.get(),
        cacheDataSource.get(),
        clevertapManager.get());
  }
}
