/*
 * Checks an email's OTP through the view model's remote repository and posts the result to
 * genericResult.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword

suspend fun verifyOtpCoroutine(viewModel: ForgotPasswordViewModel, email: String, otp: String){
    com.android.tools.r8.a.a(viewModel.genericResult)
    viewModel.genericResult.apply {
        postValue(viewModel.remoteRepository.verifyOtp(email, otp))
    }
}
