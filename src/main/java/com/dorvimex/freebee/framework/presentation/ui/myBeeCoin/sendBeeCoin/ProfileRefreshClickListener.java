/*
 * Logout handler: it starts a logout on the activity's profile view model and observes the result
 * with a new PasswordResultObserver bound to the activity's lifecycle.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin;

import android.view.View;


public final class ProfileRefreshClickListener implements View.OnClickListener {
    public final PasswordStateObserver parent;

    public ProfileRefreshClickListener(PasswordStateObserver parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View provider) {
        PasacoinPasswordActivity activity = this.parent.activity;
        activity.getProfileViewModel().doLogout();
        activity.getProfileViewModel().getLogoutResult().observe(activity, new PasswordResultObserver(activity));
    }
}
