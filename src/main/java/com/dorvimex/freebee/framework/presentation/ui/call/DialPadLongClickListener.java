/*
 * A single shared, stateless long-press handler. It passes '+' to Sysnet.d().a for any pressed
 * view and returns true, marking the long press as consumed.
 */
package com.dorvimex.freebee.framework.presentation.ui.call;

import android.view.View;

import com.alvolix.sysnetsdk.Sysnet;

public final class DialPadLongClickListener implements View.OnLongClickListener {
    public static final DialPadLongClickListener INSTANCE = new DialPadLongClickListener();

    public DialPadLongClickListener() {
    }

    @Override
    public final boolean onLongClick(View view) {
        Sysnet.d().a('+');
        return true;
    }
}
