/*
 * Base fragment that wires BaseCallFragment into Hilt. The first onAttach wraps the host context
 * in a FragmentContextWrapper and injects the fragment through the component held by a lazily
 * created FragmentComponentManager. Later calls skip injection because the wrapper already exists.
 * getContext and onGetLayoutInflater return wrapped contexts, and
 * getDefaultViewModelProviderFactory prefers the non-null factory from m.a over the BaseFragment
 * default.
 */
package com.dorvimex.freebee.framework.presentation.ui.call;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorvimex.freebee.framework.presentation.ui.customView.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import strings.NativeUtils;

public abstract class CallHiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Doubles as the injected flag: it is assigned only in injectIfNeeded, right before injection.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Called from both onAttach overloads. The null check keeps injection to one run per fragment
     * instance. Any concrete subclass must be a BaseCallFragment, or the cast throws
     * ClassCastException.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((CallInjector) generatedComponent()).inject((BaseCallFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // With no host context this returns null. Otherwise callers get the wrapper rather than
        // the host context.
        if (super.getContext() == null) return null;
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses m.a's factory when it is non-null; otherwise it defers to BaseFragment.
        ViewModelProvider.Factory defaultViewModelProviderFactory = com.google.android.gms.tasks.m.a(this);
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
        // Rewraps the inflater's context with this fragment, so inflated views resolve through the
        // fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Double-checked locking on a volatile field. The lock is taken only while the manager is
     * still null, and the recheck inside prevents a second instance.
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
        // The condition given to m.a holds on the first attach, when there is no wrapper yet, or
        // when the wrapper's activity matches the activity now attaching.
        com.google.android.gms.tasks.m.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, NativeUtils.getString(4521), new Object[0]);
        injectIfNeeded();
    }
}
