/*
 * Provides one shared success listener for Play services tasks as INSTANCE; onSuccess accepts any
 * result object and does nothing with it.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.otp;

import com.google.android.gms.tasks.OnSuccessListener;

public final class OtpSuccessListener<TResult> implements OnSuccessListener {
    public static final OtpSuccessListener INSTANCE = new OtpSuccessListener();
    @Override
    public final void onSuccess(Object obj) {
    }
}
