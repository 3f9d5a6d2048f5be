/*
 * Hooks the contact dialog fragment into Hilt by hand. The first attach wraps the host context in
 * a FragmentContextWrapper. It lazily builds one FragmentComponentManager, and injects the
 * fragment through the generated component cast to ContactFragmentInjector. The wrapper field also
 * marks injection as done, and it is what getContext and inflated views receive. The view-model
 * factory falls back to the superclass default only when m.a returns null.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import strings.NativeUtils;

public abstract class BaseContactFragment2 extends BaseDialogFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public final void injectIfNeeded() {
        // In androidx, super.onAttach(Context) calls onAttach(Activity), so this method runs twice
        // during one attach. The null check keeps injection to a single pass. The cast requires
        // the concrete class to be ContactFragment.
        if (componentContext == null) {
            Context context = super.getContext();
            // The wrapper is stored before injecting, so getContext() already returns it during
            // injection.
            componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            ((ContactFragmentInjector)generatedComponent()).injectContactFragment((ContactFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null while the fragment has no host, following the normal fragment contract. Otherwise
        // it returns the wrapper built on attach.
        if (super.getContext() == null) return null;
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = com.google.android.gms.tasks.m.a(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment, so they can resolve Hilt
        // dependencies through its component.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // This is double-checked locking. The volatile read skips the lock once the manager
        // exists, and the inner check stops two threads from each creating a manager.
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
        ContextWrapper componentContext = this.componentContext;
        // z is false only when a wrapper from an earlier attach belongs to a different activity
        // than the one now given.
        boolean z = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Object[] objArr = new Object[0];
        com.google.android.gms.tasks.m.a(z, NativeUtils.a(43762), objArr);
        injectIfNeeded();
    }
}
