/*
 * Injection entry point that HiltPlanDialog casts its component to, so it can inject
 * FreebeePlanFragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan;

public interface FreebeePlanScreenInjector {

    void inject(FreebeePlanFragment freebeePlanFragment);

}
