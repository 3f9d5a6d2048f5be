/*
 * Base for CameraActivity that injects it from a dependency component built on first use.
 * getComponentManager creates the ActivityComponentManager once, and generatedComponent returns
 * its component. onCreate casts that component to CameraActivityInjector and injects the activity
 * before ForceLogoutActivity's onCreate runs. Because this is cast to CameraActivity, any other
 * subclass fails in onCreate. getDefaultViewModelProviderFactory returns the factory from m.a when
 * it is non-null and otherwise falls back to the superclass default.
 */
package com.dorvimex.freebee.messaging.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorvimex.freebee.framework.presentation.ui.customView.ForceLogoutActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract
class HiltCameraActivityBase extends ForceLogoutActivity implements GeneratedComponentManager< Object >
{
    /**
     * Volatile so the unlocked first read in getComponentManager sees either null or a fully built
     * manager.
     */
    public volatile
    ActivityComponentManager componentManager;
    /**
     * Used only to guard creation of the component manager.
     */
    public
    final Object componentManagerLock = new Object();

    @Override
    public
    ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // A null result falls through to ForceLogoutActivity's default factory.
        ViewModelProvider.Factory factory = com.google.android.gms.tasks.m.a( this );
        if ( factory != null )
        { return factory; }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public
    final Object generatedComponent()
    {
        return getComponentManager().generatedComponent();
    }

    @Override
    public
    void onCreate( Bundle savedInstanceState )
    {
        ( (CameraActivityInjector) generatedComponent() ).injectCameraActivity( (CameraActivity) this );
        // Injection comes first so that injected fields are already set when the superclass's
        // onCreate runs.
        super.onCreate( savedInstanceState );
    }

    public
    final ActivityComponentManager getComponentManager()
    {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check keeps two threads that both saw null from each building one.
        if ( componentManager == null )
        {
            synchronized ( componentManagerLock )
            {
                if ( componentManager == null )
                {
                    componentManager = new ActivityComponentManager( this );
                }

            }
        }
        return componentManager;
    }
}
