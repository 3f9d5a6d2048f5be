/*
 * Handles a biometric prompt's outcome for SettingsFragment: success turns biometric login on in
 * the session cache, and any error unchecks the fingerprint switch.
 */
package com.dorvimex.freebee.framework.presentation.ui.settings

import android.widget.Switch
import androidx.biometric.BiometricPrompt
import com.dorvimex.freebee.R

class FingerprintAuthCallback(
    private val fragment: SettingsFragment
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        SettingsFragment.viewModelFor(fragment).userCache.setBiometricEnabled(true)
    }

    override fun onAuthenticationError(
        errorCode: Int,
        errorString: CharSequence
    ) {
        fragment.apply {
            view?.findViewById<Switch>(R.id.allowTouchIdSwitch)?.apply {
                isChecked = false
            }

            // A dismissal through the negative button or a user cancel only resets the switch;
            // other errors also cancel the prompt and show the error dialog.
            if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON &&
                errorCode != BiometricPrompt.ERROR_USER_CANCELED
            ) {
                biometricPrompt.cancelAuthentication()

                fragment.fingerprintErrorDialog.show()
            }
        }
    }
}
