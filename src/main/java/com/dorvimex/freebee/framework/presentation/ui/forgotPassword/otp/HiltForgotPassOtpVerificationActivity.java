/*
 * Gives ForgotPassOtpVerificationActivity Hilt injection: one ActivityComponentManager per
 * instance, made on first use, supplies the component that injects the activity in onCreate, and
 * m.a(this) may supply the default view-model factory.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.otp;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltForgotPassOtpVerificationActivity extends BaseDialogActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  /**
   * Any non-null factory from m.a(this) wins; a null result falls back to the superclass default.
   */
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
   * Injection comes before super.onCreate so the base class sees injected members set; both casts
   * throw unless the component implements the injector and this object is a
   * ForgotPassOtpVerificationActivity.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((ForgotPassOtpVerificationActivityInjector) generatedComponent()).inject((ForgotPassOtpVerificationActivity) this);
    super.onCreate(savedInstanceState);
  }

  /**
   * Double-checked locking: the volatile field and the re-check inside the lock ensure that only
   * one manager is created even when two threads make the first call together.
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
