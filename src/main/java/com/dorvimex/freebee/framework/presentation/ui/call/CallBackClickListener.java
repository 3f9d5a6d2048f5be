/*
 * Click handler that forwards a tap to CallActivity's onBackPressed, so the button behaves exactly
 * like the system back action.
 */
package com.dorvimex.freebee.framework.presentation.ui.call;

import android.view.View;

public final class CallBackClickListener implements View.OnClickListener {
    public final CallActivity activity;

    public CallBackClickListener(CallActivity callActivity) {
        this.activity = callActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
