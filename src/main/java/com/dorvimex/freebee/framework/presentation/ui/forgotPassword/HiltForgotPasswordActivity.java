/*
 * Gives ForgotPasswordActivity Hilt injection: a lazily made ActivityComponentManager supplies the
 * component, which injects the activity during creation, and a non-null factory from m.a(this)
 * replaces the default view-model factory.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltForgotPasswordActivity extends BaseDialogActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factoryPromise = m.a(this);
    return factoryPromise != null ? factoryPromise : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Injection comes before super.onCreate so members are set before the base class runs; the casts
   * throw ClassCastException unless the component implements the injector and this object is a
   * ForgotPasswordActivity.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((ForgotPasswordActivityInjector) generatedComponent()).inject((ForgotPasswordActivity) this);
    super.onCreate(savedInstanceState);
  }

  /**
   * Double-checked locking on a volatile field: two threads calling first at once may both see
   * null, but only the first to take the lock creates the manager, and the other re-checks and
   * reuses it.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
