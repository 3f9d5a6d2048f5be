/*
 * Asks the repository to check the given password and stores the returned Resource in the view
 * model's passwordResult.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop

import com.dorvimex.freebee.util.Resource

suspend fun checkPasswordCoroutine(viewModel: pasaCoinViewModel, passwordSend:String) {
    val passwordresult = viewModel.repository.PasswordCheck<Resource<String>>(passwordSend)
    viewModel.passwordResult.value = passwordresult
}
