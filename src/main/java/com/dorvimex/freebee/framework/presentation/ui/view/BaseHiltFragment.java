/*
 * Hilt plumbing for a dialog fragment. A lazily built FragmentComponentManager supplies the
 * component. On first attach, the host context is wrapped in a FragmentContextWrapper and the
 * fragment is injected through ViewInjector. getContext and the layout inflater both hand out
 * wrapped contexts, so inflated views share the fragment component. Both onAttach overloads call
 * injectIfNeeded, and the null check on componentContext turns the later call into a no-op. The
 * concrete instance must be an AdsVideoDialog, or the cast in injectIfNeeded throws
 * ClassCastException.
 */
package com.dorvimex.freebee.framework.presentation.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.m;

import strings.NativeUtils;

public abstract class BaseHiltFragment extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    @Override
    public Context getContext() {
        // While detached this returns null, even if a wrapper remains from an earlier attachment.
        if (super.getContext() == null) return null;
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = m.a(this);
        // The superclass factory is used only when m.a yields null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so views inflated for this fragment can reach its
        // component.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // Double-checked locking. The volatile read skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Wraps the context and injects the fragment's members the first time it is attached.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            // Built from super.getContext because this class's getContext would return this
            // still-null field.
            componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((ViewInjector) generatedComponent()).inject((AdsVideoDialog) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An already created context wrapper must belong to the activity being attached.
        boolean matched = componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity;
        m.a(matched, NativeUtils.get(40198), new Object[0]);
        injectIfNeeded();
    }
}
