/*
 * Calls the repository's sendPasaCoin with msisdn and pcRef and stores the returned Resource in
 * passCoinResult. Its caller, fetchPasa, runs it in viewModelScope, which uses the main thread,
 * where setting value directly is allowed.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop

import com.dorvimex.freebee.util.Resource
import com.dorvimex.freebee.framework.datasource.network.model.response.PassCoinResponse

suspend fun getPasaCoroutine(viewModel: pasaCoinViewModel, msisdn : String, pcRef : String) {
    com.android.tools.r8.a.a(viewModel.passCoinResult)
    val passcoinResult = viewModel.repository.sendPasaCoin<Resource<PassCoinResponse>>(msisdn, pcRef)
    viewModel.passCoinResult.value = passcoinResult
}
