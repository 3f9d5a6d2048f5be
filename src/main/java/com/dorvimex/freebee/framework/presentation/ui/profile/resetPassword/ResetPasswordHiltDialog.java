/*
 * Hilt base for the reset-password dialog. On first attach it wraps the host context and injects
 * the concrete ResetPasswordLastFragment, using the component from a lazily built
 * FragmentComponentManager. hiltContext doubles as the done flag, so both onAttach overloads call
 * inject but only the first one injects. After that, getContext and onGetLayoutInflater hand out
 * wrapped contexts.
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

public abstract class ResetPasswordHiltDialog extends BaseDialogFragment
    implements GeneratedComponentManager<Object> {
  public ContextWrapper hiltContext;

  /**
   * The lazy component manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Wraps the context once and injects this fragment on first attach.
  public final void inject() {
    // hiltContext is set before the injector runs, so a nested call returns early. The cast needs
    // the runtime object to be a ResetPasswordLastFragment.
    if (hiltContext == null) {
      Context context = super.getContext();
      hiltContext = new ViewComponentManager.FragmentContextWrapper(context, this);
      ((ResetPasswordDialogInjector) generatedComponent()).inject((ResetPasswordLastFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Null once detached. While attached it returns the wrapper, which is still null between
    // super.onAttach and inject.
    if (super.getContext() == null) return null;
    return hiltContext;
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
    // Double-checked locking on the volatile field: only the first caller inside the lock builds
    // the manager, and later reads skip the lock.
    if (componentManager == null) {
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
    // True before injection, or when the wrapper's activity is the same object as the attaching
    // activity.
    boolean expect =
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    Object[] messageArgs = new Object[0];
    m.a(expect, NativeUtils.getString(27121), messageArgs);
    inject();
  }
}
