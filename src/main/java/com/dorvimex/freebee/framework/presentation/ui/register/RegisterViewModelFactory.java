/*
 * Injectable factory that creates RegisterViewModel instances backed by a RegisterRepository
 * supplied by Dagger.
 */
package com.dorvimex.freebee.framework.presentation.ui.register;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvimex.freebee.framework.datasource.network.repository.RegisterRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RegisterViewModelFactory implements ViewModelAssistedFactory {
  public final Provider<RegisterRepository> repositoryProvider;

  @Inject
  public RegisterViewModelFactory(Provider<RegisterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle extras) {
    // The repository is fetched from its provider on every create call, not once when the factory
    // is built.
    return new RegisterViewModel(this.repositoryProvider.get());
  }
}
