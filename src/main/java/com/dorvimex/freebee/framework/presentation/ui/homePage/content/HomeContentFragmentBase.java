/*
 * Provides the Hilt fragment component for PromoRewardsDetailsFragment. It swaps the fragment's
 * context and layout inflater for FragmentContextWrapper instances that refer back to this
 * fragment. On the first attach, initializeContext creates the context wrapper and performs
 * injection. Both onAttach overloads call it, and any later call does nothing because the wrapper
 * is already set. The component manager is created lazily under componentLock, and
 * generatedComponent always goes through it.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content;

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

// Hilt base fragment: wraps the context and inflater for injection and
// injects PromoRewardsDetailsFragment on first attach.
public abstract class HomeContentFragmentBase extends BaseDialogFragment implements GeneratedComponentManager<Object>
{
    /**
     * Null until the first attach. Once set, it is never cleared here, so injection happens at
     * most once per fragment instance.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Wraps the base context before injecting. The casts need the component to implement
     * ContentInjector and this object to be a PromoRewardsDetailsFragment.
     */
    public final void initializeContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((ContentInjector) this.generatedComponent()).inject((PromoRewardsDetailsFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached. Between super.onAttach and initializeContext, the base
        // context exists but the wrapper does not, so this also returns null.
        if (super.getContext() == null) return null;
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = m.a(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built on every call, so views inflated through it get a context that
        // refers back to this fragment.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field allows a lock-free read after the manager is
        // created once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        boolean valid;
        // valid is true when no wrapper exists yet, or when the wrapper's activity is the one now
        // attaching.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            valid = true;
        }
        else {
            valid = false;
        }
        // The check result and a message string are passed to m.a, and initialization follows.
        m.a(valid, NativeUtils.getString(18689), new Object[0]);
        this.initializeContext();
    }
}
