package com.dorvimex.freebee.framework.presentation.ui.login.touchid

import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds

class TouchIdAuthCallback(
    val activity: LoginTouchIDActivity
) : BiometricPrompt.AuthenticationCallback() {

    /**
     * A successful biometric check only unlocks the cached number and password; the server login
     * result comes back through the view model.
     */
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        activity.viewModel.loginWithPassword(activity.cache.getSession().user_min, activity.cache.password)
    }

    /**
     * Unless the user canceled or pressed the negative button, cancels
     * the prompt, shows the fingerprint dialog and disables touch ID.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // A cancel or a negative-button press leaves touch ID usable; every other error disables
        // it for this screen.
        if (errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
            // Nothing to do when the user canceled or pressed the negative button
        } else {
            // Cancel fingerprint authentication
            activity.biometricPrompt.cancelAuthentication()

            // Disable the touch ID button
            activity.fingerprintDialog.show()
            // The icon is disabled as well as greyed out, so the user cannot open the prompt again
            // until the screen is recreated.
            activity.findViewById<ImageView>(ResourceIds.ic_touchid).setImageResource(R.drawable.ic_touch_id_disabled)
            activity.findViewById<ImageView>(ResourceIds.ic_touchid).isEnabled = false


            // Set the error reason
            activity.findViewById<TextView>(ResourceIds.desc_touchid).text = activity.getString(R.string.touch_id_error)
        }

    }

    /**
     * Counts failed touch ID attempts.
     */
    override fun onAuthenticationFailed() {
        // A failed match is not terminal; the prompt stays open and only the counter grows.
        activity.attemptCount++

    }
}
