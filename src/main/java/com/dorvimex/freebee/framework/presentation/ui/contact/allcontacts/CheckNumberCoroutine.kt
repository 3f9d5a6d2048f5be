package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiveDataScope<Boolean?>.checkNumber(viewModel: ContactViewModel, number: String) {
    // The cache check runs on the IO dispatcher; whether the number is already stored is emitted
    // back to the LiveData.
    emit(withContext(Dispatchers.IO) { viewModel.contactRepository.checkNumber(number) > 0 })
}
