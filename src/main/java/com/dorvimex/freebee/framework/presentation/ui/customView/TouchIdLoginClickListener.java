/*
 * Sends the user from a forced-logout screen back to a login screen. It closes the logout dialog
 * and cancels background work under one tag. It then starts biometric login if that is enabled, or
 * plain login with the session cleared otherwise. The new activity starts in a fresh task and the
 * current one finishes, so back navigation cannot return here.
 */
package com.dorvimex.freebee.framework.presentation.ui.customView;

import android.content.Intent;
import android.view.View;

import androidx.work.WorkManager;

import com.dorvimex.freebee.framework.presentation.ui.login.LoginActivity;
import com.dorvimex.freebee.framework.presentation.ui.login.touchid.LoginTouchIDActivity;
import com.alvolix.sysnetsdk.Sysnet;

import strings.NativeUtils;

public final class TouchIdLoginClickListener implements View.OnClickListener {

    public final ForceLogoutActivity activity;

    @Override
    public final void onClick(View view) {
        activity.getLogoutDialog().dismiss();

        activity.getUserCache().setBiometricEnabled(activity.getUserCache().isBiometricEnabled());
        // Cancels only work that was enqueued with this tag; other work keeps running.
        WorkManager.getInstance(activity).cancelAllWorkByTag(NativeUtils.decode(39072));

        activity.getUserCache().setBiometricEnabled(activity.getUserCache().isBiometricEnabled());

        // Biometric login is the default target, replaced just below when biometrics are off.
        Intent intent = new Intent(activity, LoginTouchIDActivity.class);
        if (!activity.getUserCache().isBiometricEnabled()) {
            intent = new Intent(activity, LoginActivity.class);
            // The session is cleared only on the password path, so biometric login can still use
            // it.
            activity.getUserCache().clearSession();
        }

        if (Sysnet.e()) {
            if (Sysnet.d() == null) {
                throw null;
            }
            Sysnet.q.clearProxyConfig();
        }

        // CLEAR_TASK together with NEW_TASK empties the existing task, leaving the login screen as
        // its only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

        activity.startActivity(intent);
        activity.finish();
    }

    public TouchIdLoginClickListener(ForceLogoutActivity activity) {
        this.activity = activity;
    }
}
