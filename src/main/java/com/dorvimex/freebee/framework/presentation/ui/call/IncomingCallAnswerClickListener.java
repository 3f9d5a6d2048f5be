/*
 * Click handler for answering. It calls Sysnet.d().b() and then finishes IncomingCallActivity. The
 * order matters: finish runs only after that call returns normally.
 */
package com.dorvimex.freebee.framework.presentation.ui.call;

import android.view.View;

import com.alvolix.sysnetsdk.Sysnet;

public final class IncomingCallAnswerClickListener implements View.OnClickListener {
    public final IncomingCallActivity activity;

    public IncomingCallAnswerClickListener(IncomingCallActivity incomingCallActivity) {
        this.activity = incomingCallActivity;
    }

    @Override
    public final void onClick(View view) {
        Sysnet.d().b();
        this.activity.finish();
    }
}
