/*
 * Base for ThreadListFragment, built on ThreadsFragment, that injects the fragment from a lazily
 * created component. The first onAttach wraps the superclass context in a FragmentContextWrapper
 * and injects through ThreadListFragmentInjector; later calls leave both alone. getContext returns
 * the wrapper, and onGetLayoutInflater wraps its inflater the same way. The Activity-typed
 * onAttach first computes whether an existing wrapper resolves to the activity being attached.
 * View-model factories come from m.a when non-null, and otherwise from ThreadsFragment.
 */
package com.dorvimex.freebee.messaging.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import sdk.chat.ui.fragments.ThreadsFragment;

import strings.NativeUtils;

public abstract class HiltThreadListFragmentBase extends ThreadsFragment implements GeneratedComponentManager< Object >
{

    /**
     * Stays null until the first attach; since getContext returns this field, earlier calls get
     * null.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so the unlocked read in getComponentManager never sees a partly built manager.
     */
    public volatile
    FragmentComponentManager componentManager;

    public
    final Object componentManagerLock = new Object();

    @Override
    public
    Context getContext()
    {
        return componentContext;
    }

    @Override
    public
    ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // When this is null, ThreadsFragment's default factory is used.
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
    void onAttach( Context context )
    {
        super.onAttach( context );
        // Called after super.onAttach so that super.getContext has a context to wrap.
        initializeComponentContext();
    }

    @Override
    public
    LayoutInflater onGetLayoutInflater( Bundle savedInstanceState )
    {
        LayoutInflater inflater = super.onGetLayoutInflater( savedInstanceState );
        // Each call builds a new wrapper around the inflater, so views inflated here are tied to
        // this fragment.
        return LayoutInflater.from( new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper( inflater, this ) );
    }

    public
    final FragmentComponentManager getComponentManager()
    {
        // The outer check skips locking once the manager exists. The inner check ensures a thread
        // that waited on the lock doesn't build a second one.
        if ( componentManager == null )
        {
            synchronized ( componentManagerLock )
            {
                if ( componentManager == null )
                {
                    componentManager = new FragmentComponentManager( this );
                }
            }
        }
        return componentManager;
    }

    public
    final void initializeComponentContext()
    {
        // Guarded by null so that repeated attach calls neither rewrap the context nor inject
        // twice.
        if ( componentContext == null )
        {
            // The superclass context is read here because this class's getContext would return the
            // still-null wrapper.
            Context context = super.getContext();
            // Injection follows on the next line. The cast requires the concrete subclass to be
            // ThreadListFragment.
            componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper( context, this );
            ( (ThreadListFragmentInjector) generatedComponent() ).injectThreadListFragment( (ThreadListFragment) this );
        }
    }

    @Override
    public
    void onAttach( Activity activity )
    {
        super.onAttach( activity );
        // An existing component context must belong to the activity being attached
        ContextWrapper wrappedContext = componentContext;
        // True when nothing has been wrapped yet, or when the existing wrapper resolves to this
        // same activity. After a move to another activity, the stale wrapper makes it false.
        boolean notWrapped = wrappedContext == null || FragmentComponentManager.findActivity( wrappedContext ) == activity;
        Object[] noArgs = new Object[0];
        com.google.android.gms.tasks.m.a( notWrapped, NativeUtils.getString( 21890 ), noArgs );
        // The wrapper already exists after the first attach, so this call does nothing then.
        initializeComponentContext();
    }
}
