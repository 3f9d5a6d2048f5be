/*
 * Provides the Hilt activity component for onboarding and injects OnBoardingActivity before
 * AppCompatActivity's onCreate runs. The component manager is built lazily, once, under
 * componentLock. The view-model factory from m.a is used when it is non-null, and the superclass
 * factory is used otherwise.
 */
package com.dorvimex.freebee.framework.presentation.ui.getStarted;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.m;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base activity: injects OnBoardingActivity before onCreate.
public abstract class OnBoardingBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object>
{
    /**
     * Volatile, so the unlocked null check sees a manager only after it has been fully
     * constructed.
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
        ((OnBoardingInjector)this.generatedComponent()).inject((OnBoardingActivity)this);
        // Called after inject, so injected fields exist before the superclass restores state from
        // the bundle.
        super.onCreate(bundle);
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check stops two threads that both passed the first check from
                // each building a manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
