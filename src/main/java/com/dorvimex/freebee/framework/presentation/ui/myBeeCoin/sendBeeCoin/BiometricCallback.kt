/*
 * Passes biometric prompt results to PasacoinPasswordActivity: a success calls returnSuccess, and
 * errors are split by whether the user dismissed the prompt.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvimex.freebee.R

class BiometricCallback(private val activity: PasacoinPasswordActivity): BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        activity.returnSuccess()
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Any error other than the negative button or a user cancel cancels the prompt and shows
        // the activity's dialog; biometricPrompt must already be set, or the !! throws. A
        // dismissal instead makes main_container visible.
        if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errorCode != BiometricPrompt.ERROR_USER_CANCELED) {
            activity.biometricPrompt!!.cancelAuthentication()
            activity.dialog.show()
        } else {
            activity.findViewById<ConstraintLayout>(R.id.main_container).visibility = View.VISIBLE
        }
    }
}
