/*
 * Click handler that passes a tap on to OutgoingCallActivity's onBackPressed, so the button acts
 * like the system back action on that screen.
 */
package com.dorvimex.freebee.framework.presentation.ui.call;

import android.view.View;

public final class OutgoingCallBackClickListener implements View.OnClickListener {
    public final OutgoingCallActivity activity;

    public OutgoingCallBackClickListener(OutgoingCallActivity outgoingCallActivity) {
        this.activity = outgoingCallActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
