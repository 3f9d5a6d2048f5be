/*
 * Click handler that forwards a tap to IncomingCallActivity's onBackPressed, matching what the
 * system back action does there.
 */
package com.dorvimex.freebee.framework.presentation.ui.call;

import android.view.View;

public final class IncomingCallBackClickListener implements View.OnClickListener {
    public final IncomingCallActivity activity;

    public IncomingCallBackClickListener(IncomingCallActivity incomingCallActivity) {
        this.activity = incomingCallActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
