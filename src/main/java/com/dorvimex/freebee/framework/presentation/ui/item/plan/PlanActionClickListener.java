/*
 * On click, runs the action attached to an ExpiredSvnItem's plan. The plan is read at click time,
 * not when the listener was created, and the clicked view is ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.item.plan;

import android.view.View;

public final class PlanActionClickListener implements View.OnClickListener {

    public final ExpiredSvnItem holder;

    @Override
    public final void onClick(View it) {
        holder.getPlan().getAction().invoke();
    }

    public PlanActionClickListener(ExpiredSvnItem holder) {
        this.holder = holder;
    }
}
