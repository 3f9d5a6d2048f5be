/*
 * On click, runs the action on an SvnItem's current plan. The plan is fetched at click time, and
 * the clicked view is not used.
 */
package com.dorvimex.freebee.framework.presentation.ui.item.plan;

import android.view.View;

public final class PlanDetailClickListener implements View.OnClickListener {

    public final SvnItem holder;

    @Override
    public final void onClick(View it) {
        holder.getPlan().getAction().invoke();
    }

    public PlanDetailClickListener(SvnItem holder) {
        this.holder = holder;
    }
}
