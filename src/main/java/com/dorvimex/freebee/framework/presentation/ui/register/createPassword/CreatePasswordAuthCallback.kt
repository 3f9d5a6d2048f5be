/*
 * Handles the biometric prompt's outcome for CreatePasswordActivity. On success it swaps the
 * touch-id panel for the success panel, sends an analytics event to CleverTap and stores biometric
 * login for the mobile number in the session cache. A user cancel stores a non-biometric login
 * state. Any other error cancels the prompt and shows the fingerprint error dialog.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.createPassword

import android.view.View
import androidx.biometric.BiometricPrompt
import com.clevertap.android.sdk.CleverTapAPI
import kotlinx.android.synthetic.main.activity_create_password.*
import strings.NativeUtils

class CreatePasswordAuthCallback(private val activity: CreatePasswordActivity) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        activity.touchId_dialog.visibility = View.GONE
        activity.touchSuccess_dialog.visibility = View.VISIBLE
        val data = HashMap<String, Any>()
        data[NativeUtils.getString(19275)] = NativeUtils.getString(19276)
        // getDefaultInstance can return null, in which case the event is skipped but the cache is
        // still updated.
        CleverTapAPI.getDefaultInstance(activity)?.pushEvent(
          NativeUtils.getString(19277),
          data
        )
        activity.cache.setBiometricEnabled(true)
        activity.cache.saveLoginState(
          true, true,
          activity.mobileNumber
        )
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        when (errorCode) {
            // The negative button and user cancellation are treated as opting out, so the login
            // state is saved with both flags false.
            BiometricPrompt.ERROR_NEGATIVE_BUTTON, BiometricPrompt.ERROR_USER_CANCELED -> {
                activity.cache.saveLoginState(false, false, NativeUtils.getString(
                  19271
                ))
            }
            else -> {
                // The prompt is cancelled before the error dialog opens, so the two are not on
                // screen together.
                activity.biometricPrompt.cancelAuthentication()
                activity.fingerprintErrorDialog.show()
            }
        }
    }
}
