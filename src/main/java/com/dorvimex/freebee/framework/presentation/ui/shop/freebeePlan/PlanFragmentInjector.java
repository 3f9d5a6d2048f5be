/*
 * Injection entry point that HiltPlanFragment casts its component to, so it can inject
 * FreebeePlanDetailsFragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan;

public interface PlanFragmentInjector {

    void inject(FreebeePlanDetailsFragment freebeePlanModule);

}
