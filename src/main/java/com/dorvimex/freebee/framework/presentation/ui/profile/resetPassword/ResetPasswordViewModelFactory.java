/*
 * Injectable factory that builds ResetPasswordViewModel from a ProfileRepository and a
 * SessionCache, both reached through providers supplied by Dagger.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache;
import com.dorvimex.freebee.framework.datasource.network.repository.ProfileRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ResetPasswordViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<ProfileRepository> userRepositoryProvider;

  public final Provider<SessionCache> cacheProvider;

  @Inject
  public ResetPasswordViewModelFactory(Provider<ProfileRepository> userRepositoryProvider,
      Provider<SessionCache> cacheProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle extras) {
    // Each create call invokes get on both providers at that moment. The view model therefore
    // receives whatever instances the providers yield then, not at factory construction.
    return new ResetPasswordViewModel(this.userRepositoryProvider.get(), this.cacheProvider.get());
  }
}
