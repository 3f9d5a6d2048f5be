/*
 * Hooks the contact-list fragment into Hilt injection. The first call to either onAttach overload
 * wraps the host context in componentContext and injects AllContactsFragment's members through the
 * fragment component. That field also marks injection as done. From then on getContext returns the
 * wrapper while attached, and onGetLayoutInflater wraps each inflater so views it creates reach
 * the same component. Only AllContactsFragment may extend this class, since injection casts this
 * to it.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import strings.NativeUtils;

public abstract class ContactHiltFragment extends com.dorvimex.freebee.framework.presentation.ui.contact.BaseContactFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Double-checked locking: the volatile field lets the unlocked check see a fully built manager,
   * and the lock stops two threads from each creating one.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void injectIfNeeded() {
    // Members are injected once, when the context wrapper is first created.
    if (componentContext == null) {
      // super.getContext gives the raw host context; this.getContext would still return the null
      // wrapper at this point.
      Context context = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
      ((ContactsInjector) generatedComponent()).inject((AllContactsFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // While detached this returns null even though componentContext stays set, so the stale
    // wrapper is not handed out.
    if (super.getContext() == null) return null;
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // A non-null factory from the call below is used as is; only when it returns null does the
    // superclass default apply.
    ViewModelProvider.Factory factory = com.google.android.gms.tasks.m.a(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper context = componentContext;
    // True when no wrapper exists yet or the existing wrapper belongs to this same activity; a
    // wrapper built for an earlier activity makes it false, and the flag with its message goes to
    // the check below.
    boolean assertComponent = context == null
            || FragmentComponentManager.findActivity(context) == activity;
    Object[] args = new Object[0];
    com.google.android.gms.tasks.m.a(assertComponent, NativeUtils.decode(41911), args);
    injectIfNeeded();
  }
}
