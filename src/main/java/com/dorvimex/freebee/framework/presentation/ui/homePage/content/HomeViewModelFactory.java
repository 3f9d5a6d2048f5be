package com.dorvimex.freebee.framework.presentation.ui.homePage.content;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

// Creates HomeViewModel, which has no dependencies.
public final class HomeViewModelFactory implements ViewModelAssistedFactory
{
  /**
   * The handle is ignored and nothing is injected.
   */
  @Override
  public ViewModel create(SavedStateHandle handle) {
    return new HomeViewModel();
  }
}
