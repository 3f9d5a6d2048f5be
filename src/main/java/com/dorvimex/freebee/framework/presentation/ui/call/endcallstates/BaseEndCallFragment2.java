/*
 * Hooks an end-of-call fragment into Hilt by hand. On attach, it wraps the host context in a
 * FragmentContextWrapper. It builds one FragmentComponentManager lazily, and injects the fragment
 * through the generated component cast to EndCallFragmentInjector. componentContext also acts as
 * the "already injected" flag. getContext, the layout inflater and injection all use that wrapper.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.endcallstates;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import strings.NativeUtils;

public abstract class BaseEndCallFragment2 extends androidx.fragment.app.Fragment implements GeneratedComponentManager<Object> {

	public ContextWrapper componentContext;

	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	@Override
	public Context getContext() {
		// Returns null while the fragment has no host. Otherwise it returns the Hilt wrapper set
		// in injectIfNeeded.
		if (super.getContext() == null) return null;
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory factory = com.google.android.gms.tasks.m.a ( this );
		// The default factory is used only when m.a gives back null.
		if ( factory != null ) {
			return factory;
		}

		return super.getDefaultViewModelProviderFactory();
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach ( context );
		injectIfNeeded();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater ( savedInstanceState );
		// Views inflated by this fragment get a fragment-bound context wrapper, so they can reach
		// the fragment's Hilt component.
		return LayoutInflater.from ( new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper ( inflater, this ) );
	}

	public final FragmentComponentManager getComponentManager() {
		// This is double-checked locking. The volatile field lets the unlocked read see a fully
		// built manager, and the second check inside the lock stops two threads from each creating
		// one.
		if ( componentManager == null ) {
			synchronized ( componentLock ) {
				if ( componentManager == null ) {
					componentManager = new FragmentComponentManager ( this );
				}
			}
		}
		return componentManager;
	}


	public final void injectIfNeeded() {
		// Both onAttach overloads call this method. In androidx, super.onAttach(Context) itself
		// calls onAttach(Activity), so the null check keeps injection to one pass per fragment.
		// The cast requires the concrete fragment to be a BaseEndCallFragment.
		if ( componentContext == null ) {
			Context context = super.getContext ();
			// The wrapper is set before injection, so getContext() already returns it while
			// members are being injected.
			componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper ( context, this );
			( ( EndCallFragmentInjector ) generatedComponent () ).injectFragment ( ( BaseEndCallFragment ) this );
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach ( activity );
		ContextWrapper componentContext = this.componentContext;
		// z is true when no wrapper exists yet, or when the existing wrapper belongs to this same
		// activity.
		boolean z = componentContext == null || FragmentComponentManager.findActivity ( componentContext ) == activity;
		Object[] objArr = new Object[0];
		com.google.android.gms.tasks.m.a ( z, NativeUtils.a(37221), objArr );
		injectIfNeeded ();
	}
}
