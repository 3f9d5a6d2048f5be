package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiveDataScope<Any?>.checkNumber(viewModel: ContactViewModel, number: String) {
    // The network check runs on the IO dispatcher, and its result, whatever type, is emitted back
    // to the LiveData.
    emit(withContext(Dispatchers.IO) { viewModel.networkRepository.checkNumber(number) })
}
