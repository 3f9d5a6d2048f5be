/*
 * Base activity for the registration success screen that connects it to Hilt. The component
 * manager is created once, and generatedComponent reuses it. onCreate uses that component to
 * inject the concrete RegisterSuccessActivity before the superclass runs. The view-model factory
 * is the one from m.a when it is not null; otherwise the superclass default is used.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.success;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RegisterSuccessBaseActivity extends BaseDialogActivity implements GeneratedComponentManager<Object> {
    /**
     * This field is volatile so the unlocked read in getComponentManager never sees a partly built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = m.a(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((RegisterSuccessActivityInjector) generatedComponent()).inject((RegisterSuccessActivity) this);
        // This runs after injection, so the superclass onCreate already has injected fields. The
        // cast above throws if the subclass is not RegisterSuccessActivity.
        super.onCreate(savedInstanceState);
    }

    // Creates the component manager once, with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
