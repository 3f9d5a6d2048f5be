package com.dorvimex.freebee.framework.presentation.ui.transactionHistory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.u0;

import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;

/**
 * Hilt base for TransactionHistoryFragment2; any other subclass fails the cast in inject().
 */
public abstract class TransactionHistoryFragmentBase extends BaseDialogFragment implements dagger.hilt.internal.b<Object> {
    public ContextWrapper hiltContext;
    public volatile dagger.hilt.android.internal.managers.e componentManagerCache;
    public final Object componentLock = new Object();

    /**
     * Injects only once, using the unset wrapped context as the guard.
     */
    public final void inject() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new dagger.hilt.android.internal.managers.h(context, this);
            ((TransactionHistoryInjector) j()).inject((TransactionHistoryFragment2) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null until inject() has wrapped the host context.
        return (Context) this.hiltContext;
    }

    @Override
    public u0.b getDefaultViewModelProviderFactory() {
        u0.b temp = com.google.android.gms.tasks.m.a(this);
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
    public final Object j() {
        return this.componentManager().j();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.h(inflater, this));
    }

    /**
     * The volatile field with the lock yields exactly one component manager.
     */
    public final dagger.hilt.android.internal.managers.e componentManager() {
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new dagger.hilt.android.internal.managers.e(this);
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
        // True on first attach or when the wrapper resolves to this activity.
        boolean sameActivity = contextWrapper == null
                || dagger.hilt.android.internal.managers.e.a(contextWrapper) == activity;
        Object[] args = new Object[0];
        // Fails when the fragment is re-attached to a different activity.
        com.google.android.gms.tasks.m.a(sameActivity, lfkodi.p.a(41880), args);
        this.inject();
    }
}
