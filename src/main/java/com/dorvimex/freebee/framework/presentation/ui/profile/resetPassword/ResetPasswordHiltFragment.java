/*
 * Hilt base for the create-password fragment of the reset flow. The first attach wraps the host
 * context in a FragmentContextWrapper. It then has the component, cast to
 * ResetPasswordFragmentInjector, inject the concrete ResetPasswordCreateFragment. The component
 * comes from a FragmentComponentManager that is created on first use and held in componentManager.
 * The stored wrapper marks injection as done and is what getContext returns.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import strings.NativeUtils;

public abstract class ResetPasswordHiltFragment extends BaseDialogFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Null until inject runs; its being non-null is the only guard against injecting twice.
   */
  public ContextWrapper hiltContext;

  /**
   * The lazy component manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Wraps the context once and injects this fragment on first attach.
  public final void inject() {
    // Called from both onAttach overloads, and the guard makes the later call a no-op. Casting
    // this to ResetPasswordCreateFragment fails for any other subclass.
    if (hiltContext == null) {
      Context context = super.getContext();
      hiltContext = new ViewComponentManager.FragmentContextWrapper(context, this);
      ((ResetPasswordFragmentInjector) generatedComponent()).inject((ResetPasswordCreateFragment) this);
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null) return null;
    return hiltContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefers whatever factory m.a returns for this fragment; a null result defers to the
    // inherited default.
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

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(superLayoutInflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The lock is taken only while the field is null, and the inner check keeps creation to one
      // instance.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = hiltContext;
    boolean expect =
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    Object[] messageArgs = new Object[0];
    m.a(expect, NativeUtils.getString(29356), messageArgs);
    inject();
  }
}
