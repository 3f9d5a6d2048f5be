/*
 * On tap, reads the registered identifier and the PIN view's current text, then starts
 * verifyOtpCoroutine in the view model's scope.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.otp

import android.view.View
import com.chaos.view.PinView
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.verifyOtpCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class VerifyClickListener constructor(
    private val activity: ForgotPassOtpVerificationActivity
): View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = activity.viewModel

        val identifier = activity.registeredIdentifier
        // The entered OTP is passed as the password argument.
        val password = activity.findViewById<PinView>(ResourceIds.pinview_otp).text.toString()

        // Work launched in viewModelScope survives configuration changes and is cancelled only
        // when the view model is cleared.
        viewModel.viewModelScope.launch { verifyOtpCoroutine(viewModel, identifier, password) }
    }

}
