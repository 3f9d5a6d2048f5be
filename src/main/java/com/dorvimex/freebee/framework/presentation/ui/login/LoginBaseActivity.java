/*
 * Gives an activity Hilt-style injection. An ActivityComponentManager is created lazily under
 * componentLock, and onCreate hands the activity to the component's LoginActivityInjector. The
 * view-model factory from m.a is preferred over the superclass default.
 */
package com.dorvimex.freebee.framework.presentation.ui.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LoginBaseActivity extends BaseDialogActivity
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked read in componentManager() sees a fully built manager.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = m.a(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();

  }

  @Override
  public final Object generatedComponent() {

    return componentManager().generatedComponent();

  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking. The locked retest keeps two racing threads from each creating a
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Injection runs before super.onCreate, so injected fields are set before any superclass
   * creation work. The cast requires the runtime class to be LoginActivity.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((LoginActivityInjector) generatedComponent()).injectActivity((LoginActivity) this);
    super.onCreate(savedInstanceState);
  }
}
