/*
 * Base activity that injects IncomingCallActivity through Hilt before ForceLogoutActivity's
 * onCreate runs. The component comes from an ActivityComponentManager created on first use under
 * componentManagerLock. getDefaultViewModelProviderFactory prefers the non-null factory from m.a
 * over the superclass default.
 */
package com.dorvimex.freebee.framework.presentation.ui.call;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorvimex.freebee.framework.presentation.ui.customView.ForceLogoutActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class IncomingCallActivityHiltBase extends ForceLogoutActivity implements GeneratedComponentManager<Object> {
    /**
     * Null before the first componentManager call. The volatile modifier publishes the manager
     * written under the lock to threads that read it without locking.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = com.google.android.gms.tasks.m.a(this);
        return defaultViewModelProviderFactory != null ? defaultViewModelProviderFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((IncomingCallActivityInjector) generatedComponent()).inject((IncomingCallActivity) this);
        // Called after injection, so ForceLogoutActivity's creation code already has the injected
        // fields. The cast fails for any subclass other than IncomingCallActivity.
        super.onCreate(bundle);
    }

    /**
     * Takes the lock only while the manager is missing, and rechecks inside it so that only one
     * instance is ever stored.
     */
    public final ActivityComponentManager componentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }
}
