/*
 * Injection entry point that the plan base fragment reaches by casting its generated component.
 */
package com.dorvimex.freebee.framework.presentation.ui.plan;

public interface PlanInjector {
    void inject(MyPlanFragment myPlanFragment);
}
