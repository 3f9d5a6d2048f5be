/*
 * Base activity that lazily builds a single Hilt ActivityComponentManager and uses its component
 * both to inject the activity and as the first source of the default view-model factory. onCreate
 * casts the component to PasswordActivityInjector and the activity to PasacoinPasswordActivity, so
 * any other subclass would fail with a ClassCastException.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorvimex.freebee.framework.presentation.ui.customView.ForceLogoutActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

abstract public class HiltActivityBase extends ForceLogoutActivity
        implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = com.google.android.gms.tasks.m.a(HiltActivityBase.this);
        // A non-null factory from m.a is used as is; null falls back to the superclass default.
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
    public void onCreate(Bundle savedInstanceState) {
        ((PasswordActivityInjector)this.generatedComponent()).onActivityInject((PasacoinPasswordActivity)this);
        // Injection runs before super.onCreate, so the fields are filled before the superclass
        // creation logic runs.
        super.onCreate(savedInstanceState);
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on the volatile field. The outer check skips the lock once the
        // manager exists, and the inner check stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }
}
