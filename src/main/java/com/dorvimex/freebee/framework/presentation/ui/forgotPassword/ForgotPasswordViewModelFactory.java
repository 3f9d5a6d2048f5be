/*
 * Builds ForgotPasswordViewModel for the Hilt view-model factory, taking both repositories from
 * injected providers only at the moment create is called.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

import com.dorvimex.freebee.framework.datasource.network.repository.AuthRepository;
import com.dorvimex.freebee.framework.datasource.network.repository.ForgotPasswordRepository;

public final class ForgotPasswordViewModelFactory
  implements ViewModelAssistedFactory
{
  /**
   * Despite its name, this supplies the ForgotPasswordRepository, which becomes the view model's
   * first constructor argument.
   */
  public final Provider<ForgotPasswordRepository> userRepositoryProvider;

  @Inject
  public ForgotPasswordViewModelFactory(Provider<ForgotPasswordRepository> userRepositoryProvider, Provider<AuthRepository> authRepositoryProvider)
  {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Calls get on each provider for every creation; the SavedStateHandle is not passed to the view
   * model.
   */
  @Override
  public ViewModel create(SavedStateHandle handle)
  {
    return new ForgotPasswordViewModel(
            userRepositoryProvider.get(),
            authRepositoryProvider.get());
  }

  /**
   * Supplies the AuthRepository, the view model's second constructor argument.
   */
  public final Provider<AuthRepository> authRepositoryProvider;
}
