/*
 * Base for ConversationActivity, built on ChatActivity, that injects the activity from a component
 * created on first use. onCreate gets that component through generatedComponent, casts it to
 * ConversationActivityInjector and injects before ChatActivity's onCreate runs. The cast of this
 * to ConversationActivity means any other subclass fails there. View-model factories come from m.a
 * when that is non-null, and otherwise from ChatActivity.
 */
package com.dorvimex.freebee.messaging.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import sdk.chat.ui.activities.ChatActivity;

public abstract
class HiltChatActivityBase extends ChatActivity implements GeneratedComponentManager< Object >
{
    /**
     * Volatile so the lock-free first check in getComponentManager never sees a half-built
     * manager.
     */
    public volatile
    ActivityComponentManager componentManager;
    public
    final Object componentManagerLock = new Object();

    @Override
    public
    ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // If this is null, ChatActivity's own default factory is used.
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
        ( (ConversationActivityInjector) generatedComponent() ).injectConversationActivity( (ConversationActivity) this );
        // Fields are injected before ChatActivity's onCreate, so they are ready for any code it
        // reaches.
        super.onCreate( savedInstanceState );
    }

    public
    final ActivityComponentManager getComponentManager()
    {
        // The first check avoids locking on later calls. The second, inside the lock, makes sure
        // only one manager is ever created.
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
