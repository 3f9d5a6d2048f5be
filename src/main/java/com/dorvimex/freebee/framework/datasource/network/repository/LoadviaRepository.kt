/*
 * Submits a load card's pin code and serial number to the account API. It adds the user's country
 * and the multi token from the cached session.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.TopUpPinErrorHandler

class LoadviaRepository(
    context: Context,
    private val cache: SessionCache
) : RetrofitClient(context) {

    suspend fun <T : Any?> loadvialoadCard(
        pinCode: String,
        serialNumber: String
    ): T {
        val errorHandler = TopUpPinErrorHandler()
        return m.a(errorHandler) {
            // Unlike the other repositories, this call sends the session's multiToken as
            // authorization rather than its token, and no generated signature.
            val userCountry: String = cache.getSession().user_country
            val authorization: String = cache.getSession().multiToken
            // The two lfkodi.p.a values sit between the country and the authorization, so they
            // must stay in these positions.
            accountApi.loadCard(
                pinCode,
                serialNumber,
                userCountry,
                lfkodi.p.a(1575),
                lfkodi.p.a(1576),
                authorization
            )
        }
    }
}
