/*
 * Provides the Hilt activity component for the get-started screen and injects the concrete
 * GetStartedActivity before the superclass onCreate runs. The component manager is created lazily
 * the first time it is needed, and both generatedComponent and onCreate go through it. When
 * looking up a view-model factory, a non-null result from m.a is used; otherwise the superclass
 * default is used.
 */
package com.dorvimex.freebee.framework.presentation.ui.getStarted;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.m;
import com.dorvimex.freebee.framework.common.BaseLocationActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base activity: injects GetStartedActivity before onCreate.
public abstract class GetStartedBaseActivity extends BaseLocationActivity implements GeneratedComponentManager<Object>
{
    /**
     * Marked volatile so that a manager published under the lock by one thread is seen fully built
     * by another thread's unlocked first check.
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
        // This cast needs the generated component to implement GetStartedInjector. The next cast
        // needs this object to be a GetStartedActivity.
        final GetStartedInjector getStartedInjector = (GetStartedInjector)this.generatedComponent();

        getStartedInjector.inject((GetStartedActivity)this);
        // Injection runs first, so injected fields are already set while the superclass creation
        // steps run.
        super.onCreate(bundle);
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: only the first caller takes the lock and builds the manager, and
        // later calls return the cached one.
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
