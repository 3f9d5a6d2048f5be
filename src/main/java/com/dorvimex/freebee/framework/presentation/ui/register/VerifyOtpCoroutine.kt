/*
 * Verifies an OTP for a mobile number and posts the repository's result to genericLiveData, after
 * passing that LiveData to a.a.
 */
package com.dorvimex.freebee.framework.presentation.ui.register

import com.android.tools.r8.a

suspend fun RegisterViewModel.verifyOtp(mobileNumber: String, otp: String) {
    a.a(genericLiveData)
    genericLiveData.postValue(repository.verifyOtp(mobileNumber, otp))
}
