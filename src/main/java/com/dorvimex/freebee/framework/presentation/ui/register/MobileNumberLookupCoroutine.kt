/*
 * Asks the repository to look up a mobile number and posts the result to numberLookUpLiveData.
 */
package com.dorvimex.freebee.framework.presentation.ui.register

suspend fun RegisterViewModel.mobileNumberLookup(mobileNumber:String) {
    numberLookUpLiveData.postValue(repository.mobileNumberLookUp(mobileNumber))
}
