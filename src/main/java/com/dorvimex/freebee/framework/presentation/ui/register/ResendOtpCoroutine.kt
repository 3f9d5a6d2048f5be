/*
 * Asks the repository to resend the OTP and posts the result to registerLiveData, the same
 * LiveData that registration uses.
 */
package com.dorvimex.freebee.framework.presentation.ui.register

import com.android.tools.r8.a

suspend fun RegisterViewModel.resendOtp(mobileNumber: String) {
    a.a(registerLiveData)
    registerLiveData.postValue(repository.resendOtp(mobileNumber))
}
