package com.dorvimex.freebee.framework.common

import androidx.lifecycle.ViewModelProvider
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment
import com.google.android.gms.tasks.m
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Fragment base of the home content screen, which reads location through its host activity, and of
 * the bee coin success screen. Their view models come from the Hilt fragment factory, as in the
 * Hilt fragment bases.
 */
abstract class BaseLocationFragment : BaseDialogFragment(), GeneratedComponentManager<Any> {
    /**
     * Lazy, so the component manager is built on first use rather than when the fragment is
     * constructed.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Used for this fragment's view models whenever a lookup passes no explicit factory.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = m.a(this)
}
