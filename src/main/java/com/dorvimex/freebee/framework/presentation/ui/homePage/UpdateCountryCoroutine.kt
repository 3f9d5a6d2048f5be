/*
 * Refreshes the user's country: it looks up the IP location, copies its country code into the
 * cached session, then calls updateCountry and posts that result to genericResponse.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage

import com.dorvimex.freebee.business.data.domain.Session
import com.dorvimex.freebee.framework.datasource.network.model.response.IpResponse
import com.dorvimex.freebee.util.Resource

suspend fun updateCountryCoroutine(viewModel:HomeActivityViewModel){
    com.android.tools.r8.a.a(viewModel.genericResponse)
    val ipResponse: Resource<IpResponse> = viewModel.authRepository.getIpLoc()
    if(com.google.android.gms.tasks.m.a(ipResponse)){
        val session: Session = viewModel.userCache.getSession()
        val ipData = ipResponse.data
        // Without IP data the session is kept as is, but updateCountry still runs.
        if (ipData != null) {
            session.user_country = ipData.countryCode
            viewModel.userCache.saveSession(session)
        }
    }
    viewModel.genericResponse.value = viewModel.authRepository.updateCountry()
}
