/*
 * Base activity that injects CallActivity through Hilt before the rest of onCreate runs. The
 * activity component comes from an ActivityComponentManager created lazily under a lock.
 * getDefaultViewModelProviderFactory returns the factory from m.a when it is non-null and falls
 * back to ForceLogoutActivity's default otherwise.
 */
package com.dorvimex.freebee.framework.presentation.ui.call;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorvimex.freebee.framework.presentation.ui.customView.ForceLogoutActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CallActivityHiltBase extends ForceLogoutActivity implements GeneratedComponentManager<Object> {
    /**
     * Null until componentManager first runs. It is volatile so that a manager written under the
     * lock is visible to threads that read it without locking.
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
        ((CallActivityInjector) generatedComponent()).inject((CallActivity) this);
        // Injection comes before super.onCreate, so injected fields are already set when
        // ForceLogoutActivity's creation logic runs. The cast fails for any subclass that is not
        // CallActivity.
        super.onCreate(bundle);
    }

    /**
     * The inner null check under componentManagerLock keeps concurrent first callers from building
     * two managers.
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
