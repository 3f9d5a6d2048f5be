/*
 * Hilt base for the profile dialog fragment. It holds a lazily built Dagger component, injects the
 * fragment once during attach, and exposes a context wrapper tied to this fragment. injectIfNeeded
 * sets the wrapper first and only then injects through ProfileInjector, so a second attach does
 * not inject again. The context, layout inflater and default view-model factory are all served
 * from this Hilt state. The subclass must be ProfileFragment, or the cast during injection fails.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import strings.NativeUtils;

public abstract class ProfileBaseFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper hiltContext;
    /**
     * Read without a lock on the fast path, so it is volatile; componentLock guards creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The null check is repeated inside the lock so a thread that waited does not
                // replace a manager another thread just created.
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
        // The wrapped context must belong to the activity being attached
        boolean sameActivity = true;
        // False only if a wrapper was built earlier for a different activity than the one now
        // attaching; a first attach always passes true.
        if (this.hiltContext != null && FragmentComponentManager.findActivity(this.hiltContext) != activity) {
            sameActivity = false;
        }
        m.a(sameActivity, NativeUtils.getString(2431), new Object[0]);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    // Wraps the host context once and injects this fragment
    public final void injectIfNeeded() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            // Assigning the wrapper before inject is what makes this block run once, even though
            // both onAttach overloads call here.
            this.hiltContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            ((ProfileInjector) generatedComponent()).inject((ProfileFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = m.a(this);
        // When the call above yields null, the superclass default factory is used instead.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(result, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) return null;
        return this.hiltContext;
    }
}
