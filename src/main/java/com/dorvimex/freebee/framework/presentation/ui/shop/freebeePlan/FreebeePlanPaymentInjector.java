/*
 * Injection entry point that HiltFreebeePlanPaymentActivity uses to inject
 * FreebeePlanPaymentActivity before its onCreate runs.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan;

public interface FreebeePlanPaymentInjector {

    void inject(FreebeePlanPaymentActivity freebeePlanActivity);


}
