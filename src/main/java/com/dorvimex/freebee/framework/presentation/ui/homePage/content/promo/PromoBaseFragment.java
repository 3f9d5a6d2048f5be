/*
 * Gives a dialog fragment Hilt-style injection. On attach, it wraps the host context in a
 * FragmentContextWrapper and passes itself to the component's PromoFragmentInjector. The component
 * comes from a FragmentComponentManager, which is built lazily under componentLock. The wrapper
 * stored in componentContext serves two roles: it marks that injection happened, and it is the
 * context getContext returns. Layout inflation and the view-model factory lookup go through the
 * same pieces.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content.promo;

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

public abstract class PromoBaseFragment extends BaseDialogFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Built once by componentManager(). It is volatile so the unlocked first read there sees a fully
   * constructed instance written by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Assigned only by injectIfNeeded and never reset in this class, so a non-null value means
   * injection has already run.
   */
  public ContextWrapper componentContext;

  // Wraps the base context and injects this fragment the first time it is attached.
  public final void injectIfNeeded() {
    if (componentContext == null) {
      // The wrapper is assigned before the injector call. The cast on the next line requires the
      // runtime object to be a PromoRewardFragment.
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      ((PromoFragmentInjector) generatedComponent()).injectFragment((PromoRewardFragment) this);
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
    // A non-null factory from m.a takes precedence. The superclass default is used only when m.a
    // returns null.
    ViewModelProvider.Factory factory = m.a(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {

        // Goes through componentManager(), so the first call here also creates the manager.
        return componentManager().generatedComponent();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach callbacks call injectIfNeeded. Its null check makes every call after the
        // first do nothing.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated by this fragment use an inflater built from FragmentContextWrapper, not
        // the plain one from the superclass.
        LayoutInflater ret = LayoutInflater.from(new FragmentContextWrapper(layoutInflater, this));
        return ret;
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The unlocked test skips the lock once the manager exists, and
        // the locked retest keeps two racing threads from each building one.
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
        // On a first attach componentContext is null, so the flag is true. On a later attach, the
        // stored wrapper's activity is compared with the new one. The flag, a NativeUtils string
        // and an empty argument array go to m.a before injection.
        String message = NativeUtils.getString(15990);
        Object[] args = new Object[0];
        m.a(componentContextMatchesActivity, message, args);
        injectIfNeeded();
    }
}
