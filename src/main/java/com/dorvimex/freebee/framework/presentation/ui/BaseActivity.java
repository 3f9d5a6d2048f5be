/*
 * Activity base that gets its Dagger component from a lazily made Hilt ActivityComponentManager,
 * injects itself before the superclass onCreate, and prefers a factory from an external call as
 * its default view-model factory.
 */
package com.dorvimex.freebee.framework.presentation.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity extends AppCompatActivity
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * volatile makes a manager written inside the lock fully visible to threads that read it
     * without locking.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager(){
        if(activityComponentManager == null) {
            synchronized (componentLock) {
                if(activityComponentManager == null) {
                    activityComponentManager =  new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((SplashInjector) generatedComponent()).inject((SplashActivity) this);
        // Runs after injection, so injected members are already set when the superclass onCreate
        // runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = com.google.android.gms.tasks.m.a(this);
        // A null result falls back to the AppCompatActivity default factory.
        if (factory != null) {
            return factory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }
}
