/*
 * A single shared OnFailureListener for Play services tasks that discards every exception it
 * receives.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.otp

import com.google.android.gms.tasks.OnFailureListener

object TaskFailureLogger : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // Failures are ignored.
    }
}
