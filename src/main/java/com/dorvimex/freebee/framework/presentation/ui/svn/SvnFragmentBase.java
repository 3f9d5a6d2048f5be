/*
 * Hilt setup for FreebeeNoSvnDetailsFragment. Attaching wraps the host context around this
 * fragment, creates a FragmentComponentManager lazily, and injects through SvnFragmentInjector.
 * getContext and the inflater then expose the wrapper. Setting hiltContext first makes later
 * inject calls no-ops, so the repeated call from the second attach callback is harmless.
 */
package com.dorvimex.freebee.framework.presentation.ui.svn;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;

public abstract class SvnFragmentBase extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Non-null once injected, which is the guard inject relies on to run only once.
     */
    public ContextWrapper hiltContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();

    public final void inject() {
        // Runs only while the wrapper is missing. The cast requires this object to be a
        // FreebeeNoSvnDetailsFragment, otherwise it throws ClassCastException.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            ((SvnFragmentInjector) generatedComponent()).inject((FreebeeNoSvnDetailsFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached. Once attached, returns the wrapper instead of the host
        // context.
        if (super.getContext() == null) return null;
        return (Context) this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A non-null result of com.google.android.gms.tasks.m.a takes priority over the inherited
        // factory.
        ViewModelProvider.Factory temp = com.google.android.gms.tasks.m.a(this);
        if (temp != null) {
            return temp;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Rewraps the inflater's context so inflated views carry this fragment.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The volatile read skips the lock once the manager exists. The check inside the lock
        // ensures only one is ever created.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapped context must belong to the activity being attached
        ContextWrapper contextWrapper = this.hiltContext;
        // A fresh fragment has no wrapper, so this is true. Otherwise the wrapper's activity must
        // be this one. The flag goes to com.google.android.gms.tasks.m.a with a string and an
        // empty argument array.
        boolean sameActivity = contextWrapper == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
        Object[] args = new Object[0];
        com.google.android.gms.tasks.m.a(sameActivity, lfkodi.p.a(12442), args);
        this.inject();
    }
}
