/*
 * Click handler that dismisses the activity's OK dialog. It reaches the activity through the
 * PaymentStatusObserver it was built with.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan;

import android.view.View;

public final class PlanCancelClickListener implements View.OnClickListener {
    public final PaymentStatusObserver observer;

    public PlanCancelClickListener(PaymentStatusObserver paymentStatusObserver) {
        this.observer = paymentStatusObserver;
    }

    @Override
    public final void onClick(View view) {
        this.observer.activity.getOkDialog().dismiss();
    }
}
