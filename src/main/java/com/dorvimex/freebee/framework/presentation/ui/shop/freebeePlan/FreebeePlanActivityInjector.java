/*
 * Injection entry point that HiltPlanBottomSheet casts its component to, so it can inject
 * PlanSuccessFragment.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan;

public interface FreebeePlanActivityInjector {

    void inject(PlanSuccessFragment planSuccessFragment);


}
