/*
 * Hilt plumbing for a BaseDialogFragment subclass. A lazily built FragmentComponentManager
 * supplies the component. On first attach, the host context is wrapped in a FragmentContextWrapper
 * before the fragment is injected through WhatsTheBuzzInjector. getContext and the layout inflater
 * both return wrapped contexts, so inflated views share the fragment component. Both onAttach
 * overloads call injectIfNeeded, and the null check on componentContext makes the second call a
 * no-op. The instance must be a WhatsTheBuzzFragment, or the cast in injectIfNeeded throws
 * ClassCastException.
 */
package com.dorvimex.freebee.framework.presentation.ui.whatsthebuzz;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;

import strings.NativeUtils;

public abstract class BaseWhatsTheBuzzFragment extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    @Override
    public Context getContext() {
        // While detached this returns null, even if a wrapper survives from an earlier attachment.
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
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        // Double-checked locking. The volatile read skips the lock once the manager exists, and
        // the second check stops two threads from both creating one.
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
            // Uses super.getContext because the overridden getContext would hand back this
            // still-null field.
            componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((WhatsTheBuzzInjector) generatedComponent()).inject((WhatsTheBuzzFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An already created context wrapper must belong to the activity being attached.
        boolean matched = componentContext == null ||
                dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity;
        m.a(matched, NativeUtils.get(13575), new Object[0]);
        injectIfNeeded();
    }
}
