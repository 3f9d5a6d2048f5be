/*
 * Base class for a dialog fragment that wires ShopFragment into Hilt and injects it through
 * ShopInjector the first time it is attached. Both onAttach overloads call injectIfNeeded, which
 * injects only once because componentContext stays set afterwards. After that, getContext and the
 * layout inflater hand out context wrappers bound to this fragment. The component manager is
 * created lazily under componentLock, and every generatedComponent call reuses that one instance.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop;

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

public abstract class HiltShopFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
  /**
   * Null before the first attach. Once set, it also serves as the flag that injection has already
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
      // The field is set before the inject call below, which is why later attaches skip injection.
      // The cast throws ClassCastException unless the concrete class is a ShopFragment.
      componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
      ((ShopInjector) generatedComponent()).inject((ShopFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null, so null is returned instead of a stale wrapper.
    if (super.getContext() == null) return null;
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the factory m.a returns when it is non-null, and otherwise falls back to the superclass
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
    // Double-checked locking. The outer test avoids the lock once the manager exists, and the
    // inner test stops two racing threads from each building one.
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
    // A null wrapper means this is the first attach, so the check passes. Otherwise the activity
    // found behind the wrapper must be the same instance passed in.
    ContextWrapper wrappedContext = componentContext;
    // The fragment must stay attached to the activity its component context was created for.
    m.a(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, NativeUtils.getString(8879), new Object[0]);
    injectIfNeeded();
  }
}
