/*
 * Registers a mobile number and email through the repository and posts the result to
 * registerLiveData, after first passing that LiveData to a.a.
 */
package com.dorvimex.freebee.framework.presentation.ui.register

import com.android.tools.r8.a

suspend fun RegisterViewModel.register(email: String,
                                       mobileNumber: String) {
    a.a(registerLiveData)
    // The repository takes the mobile number first and the email second, which is the reverse of
    // this function's parameter order.
    registerLiveData.postValue(repository.registerNumber(mobileNumber,email))
}
