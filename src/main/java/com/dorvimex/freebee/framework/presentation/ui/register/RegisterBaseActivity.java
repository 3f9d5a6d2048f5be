/*
 * Hilt base for the registration activity. onCreate injects the concrete RegisterActivity through
 * the component held by a lazily created ActivityComponentManager. View models use a factory from
 * m.a when it returns one.
 */
package com.dorvimex.freebee.framework.presentation.ui.register;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RegisterBaseActivity extends BaseDialogActivity
    implements GeneratedComponentManager<Object> {
  /**
   * The lazy component manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Injection runs before super.onCreate, so injected members exist while the superclass onCreate
   * runs. The cast needs a RegisterActivity at runtime.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((RegisterActivityInjector) generatedComponent()).inject((RegisterActivity) this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory fixedFactory = m.a(this);
    if (fixedFactory != null) {
      return fixedFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // The volatile field plus a second check under componentLock ensure one manager, even if
    // several threads arrive before the field is set.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
