/*
 * Handles each logout result for PasacoinPasswordActivity. Loading does nothing, and Error shows a
 * short toast. Success cancels the tagged WorkManager jobs, sets the touch-ID login flag from the
 * biometric setting and clears the cached session only when biometrics are off. It then signs out
 * of Firebase, clears the proxy config when Sysnet.e() is true, opens ForgotPasswordActivity and
 * finishes this activity and those below it with the same affinity.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin;

import android.content.Intent;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.work.WorkManager;

import com.google.firebase.auth.FirebaseAuth;
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ForgotPasswordActivity;
import com.dorvimex.freebee.util.Resource;
import com.alvolix.sysnetsdk.Sysnet;

public final class PasswordResultObserver<T> implements Observer {
    public final PasacoinPasswordActivity activity;


    @Override
    public void onChanged(Object value) {
        Resource it = (Resource) value;
        if (it instanceof Resource.Loading) {
            // nothing to do while the request is running
        } else if (!(it instanceof Resource.Success)) {
            // A Resource that is neither Loading, Success nor Error reaches this point and is
            // ignored without a toast.
            if (it instanceof Resource.Error) {
                PasacoinPasswordActivity activity = this.activity;
                String message = it.getMessage();
                // A fixed fallback text is used when the error carries no message.
                if (message == null) message = lfkodi.p.a(13229);
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            WorkManager.getInstance(this.activity).cancelAllWorkByTag(lfkodi.p.a(13228));
            // The flag is set from isBiometricEnabled before clearSession below can run.
            this.activity.getUserCache().setTouchIdLogin(this.activity.getUserCache().isBiometricEnabled());
            Intent backToLoginIntent = new Intent(this.activity, ForgotPasswordActivity.class);
            if (!this.activity.getUserCache().isBiometricEnabled()) {
                backToLoginIntent = new Intent(this.activity, ForgotPasswordActivity.class);
                this.activity.getUserCache().clearSession();
            }

            FirebaseAuth.getInstance().signOut();
            if (Sysnet.e()) {
                if (Sysnet.d() == null) {
                    throw null;
                }
                Sysnet.q.clearProxyConfig();
            }

            backToLoginIntent.setFlags(67141632);
            activity.startActivity(backToLoginIntent);
            // finishAffinity runs only after the new activity has been started, so the user lands
            // on it rather than on an empty task.
            activity.finishAffinity();
        }
    }

    public PasswordResultObserver(PasacoinPasswordActivity activity) {
        this.activity = activity;
    }
}
