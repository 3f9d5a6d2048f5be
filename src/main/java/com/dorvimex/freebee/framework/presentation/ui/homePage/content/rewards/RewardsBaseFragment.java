/*
 * Gives a dialog fragment Hilt-style injection. On attach, it wraps the host context in a
 * FragmentContextWrapper and passes itself to the component's RewardsFragmentInjector. The
 * FragmentComponentManager behind the component is built lazily under componentLock. The wrapper
 * kept in componentContext both records that injection ran and is what getContext returns. Layout
 * inflation and the view-model factory lookup also go through these pieces.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content.rewards;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import strings.NativeUtils;

public abstract class RewardsBaseFragment extends BaseDialogFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Built once by componentManager(). It is volatile so the unlocked first read there sees a fully
   * constructed instance published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set only by injectIfNeeded and never cleared here, so non-null means the fragment has already
   * been injected.
   */
  public ContextWrapper componentContext;

  // Wraps the base context and injects this fragment the first time it is attached.
  public final void injectIfNeeded() {
    if (componentContext == null) {
      // The wrapper is stored before the injector call. The cast on the next line requires the
      // runtime object to be a PromoRewardsFragment.
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      ((RewardsFragmentInjector) generatedComponent()).injectFragment((PromoRewardsFragment) this);
    }
  }

  // The wrapped context; null until the fragment has been attached.
  @Override
  public Context getContext() {
    if (super.getContext() == null) return null;
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // A non-null factory from m.a wins. Only a null result falls back to the superclass default.
    ViewModelProvider.Factory factory = m.a(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {

        // Delegates to componentManager(), so the first call here also creates the manager.
        return componentManager().generatedComponent();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Either attach callback may run first. The null check in injectIfNeeded turns later calls
        // into no-ops.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through an inflater built from FragmentContextWrapper rather than the
        // superclass inflater.
        LayoutInflater ret = LayoutInflater.from(new FragmentContextWrapper(layoutInflater, this));
        return ret;
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The outer test avoids the lock after setup, and the inner test
        // stops two threads from each creating a manager.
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
        // An already wrapped context must belong to this activity.
        boolean componentContextMatchesActivity = componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity;
        // With no wrapper yet, the flag is true. On a reattach, the stored wrapper's activity is
        // compared with the incoming one. The flag, a NativeUtils string and an empty argument
        // array are passed to m.a before injection.
        String message = NativeUtils.getString(29772);
        Object[] args = new Object[0];
        m.a(componentContextMatchesActivity, message, args);
        injectIfNeeded();
    }
}
