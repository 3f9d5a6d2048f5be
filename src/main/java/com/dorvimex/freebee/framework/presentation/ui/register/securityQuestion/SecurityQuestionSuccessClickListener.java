/*
 * Click handler on the security question success screen that starts a password login through the
 * activity's view model, using two values taken from the activity.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion;

import android.view.View;

import com.dorvimex.freebee.framework.presentation.ui.login.LoginViewModel;

public final class SecurityQuestionSuccessClickListener implements View.OnClickListener {
    public final SecurityQuestionSuccessActivity activity;

    public SecurityQuestionSuccessClickListener(SecurityQuestionSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Both values are read from the activity at click time, not at construction, and are
        // passed in this order.
        this.activity.getViewModel().loginWithPassword(this.activity.getIntentValue(), this.activity.getIntentValue2());
    }
}
