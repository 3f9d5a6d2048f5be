package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan;

import dagger.Module;

/**
 * Empty Dagger module with no bindings.
 */
@Module
public interface FreebeePlanModule {
}
