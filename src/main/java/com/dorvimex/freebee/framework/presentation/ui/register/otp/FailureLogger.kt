/*
 * Singleton OnFailureListener that onCreate hands to the startSmsRetriever task; its onFailure
 * discards the exception.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.otp

import com.google.android.gms.tasks.OnFailureListener

object FailureLogger : OnFailureListener {
    override fun onFailure(e: Exception) {
    }
}
