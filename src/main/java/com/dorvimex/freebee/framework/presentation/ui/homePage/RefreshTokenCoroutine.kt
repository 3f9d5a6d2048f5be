/*
 * Requests a new token with the refresh token from the cached session and publishes the result to
 * tokenResponse.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage

suspend fun refreshTokenCoroutine(viewModel:HomeActivityViewModel){
    com.android.tools.r8.a.a(viewModel.tokenResponse)
    viewModel.tokenResponse.value = viewModel.authRepository
        .refreshToken(viewModel.userCache.getSession()
        .refreshToken)
}
