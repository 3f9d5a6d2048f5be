/*
 * Handles biometric prompt results for the forgot-password screen, with state shared through the
 * activity: success starts the reset for the session's number, errors other than a cancel show a
 * dialog, and failed matches add to a counter.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword

import android.widget.ImageView
import androidx.biometric.BiometricPrompt
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.ResourceIds
import strings.NativeUtils

class BiometricCallback(private val activity: ForgotPasswordActivity) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationSucceeded(
        result: BiometricPrompt.AuthenticationResult
    ) {
        m.a(activity.findViewById<android.view.View>(ResourceIds.img_blocker) as ImageView, false)
        m.a(activity.findViewById<android.view.View>(ResourceIds.touchUse_dialog), false)
        val payloadMap = HashMap<String, Any>()
        payloadMap[NativeUtils.getString(24613)] = activity.cache.getSession().user_min
        payloadMap[NativeUtils.getString(24614)] = NativeUtils.getString(24615)
        CleverTapAPI.getDefaultInstance(activity)?.pushEvent(NativeUtils.getString(24616), payloadMap)
        // No number is typed here, so the reset uses the session's user_min, and its outcome
        // reaches the observers of forgotPasswordResult.
        activity.viewModel.forgotPassword(activity.cache.getSession().user_min)
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {

        // User cancel and the negative button are skipped so that dismissing the prompt does not
        // bring up the dialog.
        if (errorCode != BiometricPrompt.ERROR_USER_CANCELED && errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
            activity.biometricPrompt.cancelAuthentication()
            activity.dialog.show()
        }

    }

    override fun onAuthenticationFailed() {
        activity.attempts++
    }

}
