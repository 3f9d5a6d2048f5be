/*
 * Gives SendBeeCoinFragment, a BaseDialogFragment, its Hilt fragment component. injectIfNeeded
 * runs on attach: it wraps the host context in a FragmentContextWrapper, keeps it in baseContext
 * and hands the fragment to the component cast as CoinSelectionListener. Because baseContext then
 * stays set, injection runs at most once per instance. The wrapped context is what getContext
 * returns and what the layout inflater is built on.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract public class HiltCustomFragmentBase extends BaseDialogFragment
        implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper baseContext;

    public final void injectIfNeeded() {
        if (baseContext == null) {
            // Built from super.getContext, the raw host context, because the overridden getContext
            // would return the still-null baseContext.
            ContextWrapper wrapContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.baseContext = wrapContext;
            ((CoinSelectionListener) this.generatedComponent())
                    .onCoinSelected(((SendBeeCoinFragment) this));
        }
    }

    @Override
    public Context getContext() {
        // Null when detached, and also during super.onAttach before injectIfNeeded has set
        // baseContext.
        if (super.getContext() == null) return null;
        return (Context) baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // If m.a returns a factory it is used; null falls back to the superclass default.
        ViewModelProvider.Factory viewModelFactory = com.google.android.gms.tasks.m.a(HiltCustomFragmentBase.this);
        if (viewModelFactory != null) {
            return viewModelFactory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater anew, so the views it inflates see the fragment's wrapped
        // context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Checked once outside and once inside componentLock. The lock is taken only until the
        // manager exists, and only one manager is ever made.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must be attached to the same activity its context was created for
        boolean condition;
        // Compares the activity reached through the stored wrapper with the one being attached.
        // With no wrapper yet, the condition is simply true.
        ContextWrapper contextWrapper = baseContext;
        if (contextWrapper != null) {
            Context attachedActivity = FragmentComponentManager.findActivity(contextWrapper);
            condition = (attachedActivity == activity);
        } else {
            condition = true;
        }

        Object[] formatArgs = new Object[0];
        com.google.android.gms.tasks.m.a(condition, lfkodi.p.a(13190), formatArgs);
        // Runs after the comparison, so a re-attached fragment is only checked and injects
        // nothing.
        injectIfNeeded();
    }
}
