/*
 * On click, runs the action on a BalanceItem's current plan. The plan is looked up when the click
 * happens, and the clicked view is ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.item.plan;

import android.view.View;

public final class PlanItemClickListener implements View.OnClickListener {

    public final BalanceItem holder;

    @Override
    public final void onClick(View it) {
        holder.getPlan().getAction().invoke();
    }

    public PlanItemClickListener(BalanceItem holder) {
        this.holder = holder;
    }
}
