/*
 * Hilt base fragment for the settings screen. On the first attach, injectOnce wraps the base
 * context in a fragment context wrapper and injects the concrete SettingsFragment through the
 * lazily built component. The wrapper also acts as the flag that keeps injection to one run.
 * getContext returns the wrapper while the fragment is attached. The layout inflater is rebuilt on
 * a fragment-aware wrapper. Both onAttach overloads call injectOnce. The Activity overload first
 * checks that any existing wrapper belongs to the activity being attached and passes that result
 * to m.a.
 */
package com.dorvimex.freebee.framework.presentation.ui.settings;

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

import strings.p;

public abstract class SettingBaseFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach. It serves both as the context returned by getContext and as the
     * marker that injection has already run.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    // Wraps the context and injects the fragment the first time it is attached.
    public final void injectOnce() {
        if (contextWrapper == null) {
            // The raw superclass context is used here because the overridden getContext would
            // return the wrapper, which is still null at this point.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((SettingFragmentInjector) generatedComponent()).inject((SettingsFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached, even if a wrapper remains from an earlier attach. Between
        // super.onAttach and injectOnce, the wrapper can still be null.
        if (super.getContext() == null) return null;
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = m.a(this);
        return (factory != null) ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection comes after super.onAttach so that a base context exists to wrap. The null
        // check in injectOnce makes a repeat call from the other overload do nothing.
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context tied to this fragment, not only to the
        // host activity.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Creates the component manager once, with double-checked locking.
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing context wrapper must belong to the activity being attached.
        boolean sameActivity = true;
        // There is a mismatch only when a wrapper exists and points to a different activity. With
        // no wrapper yet, the check counts as a match.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Object[] args = new Object[0];
        String s = p.a(17529);
        // The check result, the p.a text and an empty argument array are passed to m.a before
        // injectOnce runs.
        m.a(sameActivity, s, args);
        injectOnce();
    }
}
