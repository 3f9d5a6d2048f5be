/*
 * Provides one shared, stateless click listener as INSTANCE; its onClick ignores the view it
 * receives and takes no action.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.lastPassword;

import android.view.View;

public final class LastPassClickListener implements View.OnClickListener {
    public static final LastPassClickListener INSTANCE = new LastPassClickListener();
    @Override
    public final void onClick(View view) {
    }
}
