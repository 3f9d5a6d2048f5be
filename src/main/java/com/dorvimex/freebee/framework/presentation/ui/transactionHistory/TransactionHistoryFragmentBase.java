/*
 * Hilt wiring for TransactionHistoryFragment2. On attach, the host context is wrapped with this
 * fragment, the component manager is created on first use, and the fragment is injected through
 * TransactionHistoryInjector. From then on getContext and the inflater use the wrapper.
 * hiltContext is set before injection, so the second attach callback's inject call does nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.transactionHistory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;

public abstract class TransactionHistoryFragmentBase extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Assigned in inject. Its presence both stops reinjection and feeds getContext.
     */
    public ContextWrapper hiltContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();

    public final void inject() {
        // Runs once per instance. This object must be a TransactionHistoryFragment2, or the cast
        // throws ClassCastException.
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            ((TransactionHistoryInjector) generatedComponent()).inject((TransactionHistoryFragment2) this);
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) return null;
        // Without a host this is null. With one, it is the wrapper, so lookups go through the
        // fragment-aware context.
        return (Context) this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // When com.google.android.gms.tasks.m.a returns a factory, that factory is used. Otherwise
        // the inherited one is.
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
        // Asking for the component creates the manager if no earlier call has.
        return this.componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Gives inflated views a context wrapping this fragment.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field. At most one FragmentComponentManager is
        // created, even with concurrent calls.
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
        // True when no wrapper exists yet, or the wrapper resolves to this activity. It is passed
        // to com.google.android.gms.tasks.m.a with a string and an empty argument array before
        // inject.
        boolean sameActivity = contextWrapper == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
        Object[] args = new Object[0];
        com.google.android.gms.tasks.m.a(sameActivity, lfkodi.p.a(41880), args);
        this.inject();
    }
}
