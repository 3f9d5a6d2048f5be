/*
 * A single shared long-press handler with no state. It passes '+' to Sysnet.d().a for any view and
 * returns true, so the long press counts as handled.
 */
package com.dorvimex.freebee.framework.presentation.ui.call;

import android.view.View;

import com.alvolix.sysnetsdk.Sysnet;

public final class KeypadLongClickListener implements View.OnLongClickListener {
    public static final KeypadLongClickListener INSTANCE = new KeypadLongClickListener();

    public KeypadLongClickListener() {
    }

    @Override
    public final boolean onLongClick(View view) {
        Sysnet.d().a('+');
        return true;
    }
}
