/*
 * Keeps the activity passed in at construction. On each click it calls the static
 * GetStartedActivity.finishSetup with that activity and ignores the clicked view.
 */
package com.dorvimex.freebee.framework.presentation.ui.getStarted;

import android.view.View;

// Click listener that forwards the click to GetStartedActivity.
public final class GetStartedClickListener implements View.OnClickListener
{
    public final GetStartedActivity activity;

    @Override
    public final void onClick(View view) {
        GetStartedActivity.finishSetup(activity);
    }

    public GetStartedClickListener(GetStartedActivity activity) {
        this.activity = activity;
    }
}
