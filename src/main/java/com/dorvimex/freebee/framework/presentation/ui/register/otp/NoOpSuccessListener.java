/*
 * A stateless listener for task success callbacks that discards the result; the INSTANCE field
 * offers one shared instance.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.otp;

import com.google.android.gms.tasks.OnSuccessListener;

public final class NoOpSuccessListener<TResult> implements OnSuccessListener {
    public static final NoOpSuccessListener INSTANCE = new NoOpSuccessListener<>();

    // The task result is ignored.
    @Override
    public void onSuccess(Object it) {
    }
}
