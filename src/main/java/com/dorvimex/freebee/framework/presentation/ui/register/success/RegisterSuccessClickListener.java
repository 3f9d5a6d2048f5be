/*
 * Click handler on the registration success screen that logs in through the activity's login view
 * model with its username and password.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.success;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.login.LoginViewModel;

public final class RegisterSuccessClickListener implements View.OnClickListener {
    public final RegisterSuccessActivity activity;

    public RegisterSuccessClickListener(RegisterSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The username and password are fetched when the click happens and passed in that order.
        this.activity.getLoginViewModel().loginWithPassword(this.activity.getUsername(), this.activity.getPassword());
    }
}
