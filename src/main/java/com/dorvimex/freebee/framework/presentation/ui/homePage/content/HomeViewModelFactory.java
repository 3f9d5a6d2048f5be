/*
 * Builds a new HomeViewModel on each create call. It has no dependencies, and the SavedStateHandle
 * is ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

// Creates HomeViewModel, which has no dependencies.
public final class HomeViewModelFactory implements ViewModelAssistedFactory
{
  @Inject
  public HomeViewModelFactory() {
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    return new HomeViewModel();
  }
}
