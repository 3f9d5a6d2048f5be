/*
 * Hilt base for the create-password activity. The component from an on-demand
 * ActivityComponentManager is cast to CreatePasswordActivityInjector. It injects the concrete
 * CreatePasswordActivity before the superclass's onCreate runs.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.createPassword;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CreatePasswordBaseActivity extends BaseDialogActivity
    implements GeneratedComponentManager<Object> {
  /**
   * The lazy component manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Injecting first means members are filled before BaseDialogActivity.onCreate runs. The cast
   * throws ClassCastException for any other subclass.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((CreatePasswordActivityInjector) generatedComponent()).inject((CreatePasswordActivity) this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // A factory from m.a wins if non-null; otherwise the inherited default is used.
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
    // Double-checked creation guarded by componentLock yields a single manager per activity.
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
