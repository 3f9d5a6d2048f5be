/*
 * Base fragment that wires DeactivateAccountFragment into Hilt. On attach it wraps the host
 * context in a FragmentContextWrapper and obtains the fragment component from a
 * FragmentComponentManager that is built lazily under a lock. It then injects the fragment exactly
 * once. Afterwards getContext and onGetLayoutInflater hand out wrapped contexts, so inflated views
 * can reach the fragment's component. getDefaultViewModelProviderFactory uses the factory returned
 * by m.a when that is non-null.
 */
package com.dorvimex.freebee.framework.presentation.ui.account.deactivate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import strings.NativeUtils;

public abstract class DeactivateHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Set only inside injectIfNeeded. A non-null value therefore also means the fragment has
     * already been injected.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call this, so the null check on contextWrapper keeps injection to a
     * single run. The cast means any concrete subclass other than DeactivateAccountFragment would
     * fail here with ClassCastException.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((DeactivateInjector) generatedComponent()).inject((DeactivateAccountFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null while the fragment has no host context. Otherwise it returns the wrapper
        // built in injectIfNeeded instead of the raw host context.
        if (super.getContext() == null) return null;
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A non-null result from m.a wins; otherwise the BaseFragment default factory is returned.
        ViewModelProvider.Factory defaultViewModelProviderFactory = m.a(this);
        return defaultViewModelProviderFactory != null ? defaultViewModelProviderFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context together with this fragment, so views inflated from it
        // resolve through the fragment rather than only the activity.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Double-checked locking. The volatile field lets callers skip the lock once the manager
     * exists, and the second null check inside the lock stops two threads from each creating a
     * manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // The boolean passed to m.a is true on a first attach, when contextWrapper is still null,
        // or when the existing wrapper's activity is the one being attached now.
        m.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, NativeUtils.getString(44583), new Object[0]);
        injectIfNeeded();
    }
}
