/*
 * Base class for a dialog fragment that connects PlanSuccessFragment to Hilt and injects it
 * through FreebeePlanActivityInjector on the first attach. Both onAttach overloads go through
 * injectIfNeeded, which injects only once because componentContext stays non-null after its first
 * run. From then on, getContext and the layout inflater return context wrappers bound to this
 * fragment. The component manager is created lazily under componentLock, and every
 * generatedComponent call reuses that single instance.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan;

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

public abstract class HiltPlanBottomSheet extends BaseDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Null before the first attach. Once assigned, it doubles as the flag that injection has already
   * happened.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked null check in componentManager sees a fully constructed manager.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  // Wraps the base context and injects the fragment on first attach.
  public final void injectIfNeeded() {
    if (componentContext == null) {
      Context context = super.getContext();
      // Setting the field before the inject call is what lets later attaches skip injection. The
      // cast throws ClassCastException unless the concrete class is a PlanSuccessFragment.
      componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
      ((FreebeePlanActivityInjector) generatedComponent()).inject((PlanSuccessFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null before attach, when the base context is null, instead of exposing the wrapper.
    if (super.getContext() == null) return null;
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the factory m.a returns if it is non-null, and otherwise falls back to the superclass
    // default.
    ViewModelProvider.Factory factory = m.a(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Wraps the inflater's context so that views inflated here resolve to this fragment's
    // component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking. The outer test avoids the lock after creation, and the inner test
    // prevents two threads from each building a manager.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A null wrapper means this is the first attach and the check passes. Otherwise the activity
    // behind the wrapper must be the same instance passed in.
    ContextWrapper wrappedContext = componentContext;
    // The fragment must stay attached to the activity its component context was created for.
    m.a(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, NativeUtils.getString(1073), new Object[0]);
    injectIfNeeded();
  }
}
