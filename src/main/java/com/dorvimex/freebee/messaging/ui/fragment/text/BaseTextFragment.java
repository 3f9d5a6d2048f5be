/*
 * Base fragment that ties a Hilt fragment component to the lifecycle. Attaching calls inject(),
 * which wraps the host context once and injects this fragment through TextInjector, cast to
 * TextFragment. getContext() and the layout inflater then expose that wrapped context.
 */
package com.dorvimex.freebee.messaging.ui.fragment.text;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import strings.NativeUtils;

public abstract class BaseTextFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /*
     * Component management
     */

    public ContextWrapper componentContext;

    /**
     * Volatile so that the double-checked read in getComponentManager sees a fully built manager
     * created on another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public BaseTextFragment() {
    }

    @Override
    public Context getContext() {
        // When not attached this returns null; once attached it returns the wrapper, which stays
        // null until inject runs.
        if (super.getContext() == null) return null;
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory result = com.google.android.gms.tasks.m.a(this);

        return result != null ? result : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /*
     * Lazily creates the component manager exactly once.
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

    @Override
    public void onAttach(final Context context) {

        super.onAttach(context);

        // Both attach overloads call inject. Its null check on componentContext turns every call
        // after the first into a no-op, so the fragment is injected once.
        this.inject();
    }
    @Override
    public void onAttach(final Activity activity) {

        super.onAttach(activity);

        // The condition holds on first attach, when no wrapper exists, or when the wrapper was
        // built for this same activity.
        com.google.android.gms.tasks.m.a(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                NativeUtils.a(38172), new Object[0]);

        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {

        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Rewraps the inflater so that inflated views get a context tied to this fragment.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    /*
     * Wraps the context and injects this fragment on first attach.
     */
    public final void inject() {
        if (componentContext == null) {
            // Uses super.getContext() because this class's getContext() would return the
            // still-null wrapper.
            componentContext = new FragmentContextWrapper(super.getContext(), this);

            ((TextInjector) generatedComponent()).inject((TextFragment) this);
        }
    }
}
