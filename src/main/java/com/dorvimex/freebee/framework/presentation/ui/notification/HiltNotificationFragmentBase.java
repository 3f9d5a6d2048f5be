/*
 * Attaches NotificationFragment, built on BaseDialogFragment, to a Hilt fragment component. The
 * first onAttach stores a FragmentContextWrapper around the host context in baseContext and passes
 * the fragment to the component cast as NotificationSelectionCallback; with baseContext set, later
 * attaches skip that step. After that, getContext returns the wrapper, each inflater is rebuilt on
 * a new wrapper, and the default view-model factory comes from m.a when it returns one.
 */
package com.dorvimex.freebee.framework.presentation.ui.notification;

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

abstract public class HiltNotificationFragmentBase extends BaseDialogFragment
        implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Null before the first attach and never cleared here, so it marks that injection has run.
     */
    public ContextWrapper baseContext;

    public final void injectIfNeeded() {
        // baseContext is set before the callback, so any later call fails this check, even one
        // made from inside the callback.
        if (baseContext == null) {
            ContextWrapper wrapContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.baseContext = wrapContext;
            ((NotificationSelectionCallback) this.generatedComponent())
                    .onNotificationSelected(((NotificationFragment) this));
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext is null, so null is returned even though
        // baseContext still holds the old wrapper.
        if (super.getContext() == null) return null;
        return (Context) baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = com.google.android.gms.tasks.m.a(HiltNotificationFragmentBase.this);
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
        // If onAttach(Activity) already injected during super.onAttach, this call does nothing.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Lazily creates one FragmentComponentManager. The volatile read plus a second check under
        // componentLock keep concurrent callers from creating two.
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
        // On a re-attach, the activity reached through the old wrapper must equal the one passed
        // now; the check result records that comparison.
        ContextWrapper contextWrapper = baseContext;
        if (contextWrapper != null) {
            Context attachedActivity = FragmentComponentManager.findActivity(contextWrapper);
            condition = (attachedActivity == activity);
        } else {
            condition = true;
        }

        Object[] formatArgs = new Object[0];
        com.google.android.gms.tasks.m.a(condition, lfkodi.p.a(29222), formatArgs);
        // Runs only after the comparison, so a fresh fragment is injected here and a re-attached
        // one is left alone.
        injectIfNeeded();
    }
}
