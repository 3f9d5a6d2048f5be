/*
 * Provides the Hilt activity component for the home screen and injects FreebeeHomeActivity before
 * the superclass onCreate runs. The component manager is built lazily under componentLock and
 * reused afterwards. The view-model factory from m.a is preferred when it is non-null, and the
 * superclass default is used otherwise.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.framework.common.BaseLocationActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base activity: injects FreebeeHomeActivity before onCreate.
public abstract class FreebeeHomeBaseActivity extends BaseLocationActivity implements GeneratedComponentManager<Object>
{
    /**
     * Volatile, so a manager assigned inside the lock is visible to the unlocked first check in
     * getComponentManager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = m.a(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent()
    {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(final Bundle bundle)
    {
        // The component must implement FreebeeHomeInjector, and this object must be a
        // FreebeeHomeActivity, or one of the two casts fails.
        final FreebeeHomeInjector freebeeHomeInjector = (FreebeeHomeInjector)this.generatedComponent();

        freebeeHomeInjector.inject((FreebeeHomeActivity)this);
        // The superclass onCreate runs only after injection, so it can already use injected
        // fields.
        super.onCreate(bundle);
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
