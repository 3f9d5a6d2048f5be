/*
 * Click handler that closes the activity's OK dialog. The activity is reached through the stored
 * PaymentUrlObserver.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan;

import android.view.View;

public final class PlanDismissClickListener implements View.OnClickListener {
    public final PaymentUrlObserver observer;

    public PlanDismissClickListener(PaymentUrlObserver paymentUrlObserver) {
        this.observer = paymentUrlObserver;
    }

    @Override
    public final void onClick(View view) {
        this.observer.activity.getOkDialog().dismiss();
    }
}
