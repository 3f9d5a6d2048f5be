package com.dorvimex.freebee.framework.presentation.ui.svn;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.u0;

import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;

/**
 * Hilt base for SvnSuccessFragment; any other subclass fails the cast in inject().
 */
public abstract class SvnDialogBase extends BaseDialogFragment implements dagger.hilt.internal.b<Object> {
    public ContextWrapper hiltContext;
    public volatile dagger.hilt.android.internal.managers.e componentManagerCache;
    public final Object componentLock = new Object();

    @Override
    public Context getContext() {
        // Returns null before inject() has wrapped the host context.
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

    /**
     * Runs once per instance because the wrapped context doubles as the injected flag.
     */
    public final void inject() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new dagger.hilt.android.internal.managers.h(context, this);
            ((SvnDialogInjector) j()).inject((SvnSuccessFragment) this);
        }
    }

    @Override
    public final Object j() {
        return this.componentManager().j();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.h(inflater, this));
    }

    /**
     * The volatile field and lock make sure only one component manager is ever created.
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
        // True on first attach or when the existing wrapper resolves to this activity.
        boolean sameActivity = contextWrapper == null
                || dagger.hilt.android.internal.managers.e.a(contextWrapper) == activity;
        Object[] args = new Object[0];
        // Fails when the fragment is re-attached to a different activity.
        com.google.android.gms.tasks.m.a(sameActivity, lfkodi.p.a(12472), args);
        this.inject();
    }
}
