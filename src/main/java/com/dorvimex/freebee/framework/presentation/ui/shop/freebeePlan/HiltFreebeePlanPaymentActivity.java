/*
 * Base class for an activity that injects FreebeePlanPaymentActivity through
 * FreebeePlanPaymentInjector at the start of onCreate and hands out its component on request. The
 * component manager is built lazily under activityLock and reused for every generatedComponent
 * call. The cast in onCreate throws ClassCastException unless the concrete class is a
 * FreebeePlanPaymentActivity.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.framework.presentation.ui.customView.ForceLogoutActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFreebeePlanPaymentActivity extends ForceLogoutActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the lock-free first check in activityComponentManager sees a fully built
   * manager.
   */
  public volatile ActivityComponentManager generatedActivityManager;

  public final Object activityLock = new Object();

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the factory m.a returns when it is non-null, and otherwise falls back to the superclass
    // default.
    ViewModelProvider.Factory factory = m.a(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((FreebeePlanPaymentInjector) generatedComponent()).inject((FreebeePlanPaymentActivity) this);
    // Injection runs before this call, so injected fields are already set when the superclass's
    // creation code runs.
    super.onCreate(savedInstanceState);
  }

  public final ActivityComponentManager activityComponentManager() {
    if (generatedActivityManager == null) {
      // The second null check inside the lock stops two racing threads from each creating a
      // manager.
      synchronized (activityLock) {
        if (generatedActivityManager == null) {
          generatedActivityManager = new ActivityComponentManager(this);
        }
      }
    }
    return generatedActivityManager;
  }
}
