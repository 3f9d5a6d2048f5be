/*
 * Provides one shared, stateless click listener as INSTANCE; its onClick ignores the clicked view
 * and takes no action.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.accountVerification;

import android.view.View;

public final class AccountVerificationClickListener implements View.OnClickListener {
    public static final AccountVerificationClickListener INSTANCE = new AccountVerificationClickListener();
    @Override
    public final void onClick(View view) {
    }
}
