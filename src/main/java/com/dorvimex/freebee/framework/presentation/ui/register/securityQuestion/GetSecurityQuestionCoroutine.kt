/*
 * Launches in viewModelScope, so the request is cancelled with the ViewModel, and posts Loading
 * and then whatever repository.getSecurityQuestion() returns onto registerResult.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion

import androidx.lifecycle.viewModelScope
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.launch

fun getSecurityQuestionCoroutine(viewModel: SecurityQuestionViewModel) = viewModel.viewModelScope.launch {
    // Signal loading before the request runs
    viewModel.registerResult.postValue(Resource.Loading())
    viewModel.registerResult.postValue(
        viewModel.repository.getSecurityQuestion()
    )
}
