/*
 * Wraps four account API payment and subscription calls. Each one reads the needed fields from the
 * current session and passes the request lambda to m.a together with an error handler or mapper.
 * The caller picks T, which is whatever m.a returns for that call.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.HttpStatusErrorHandler
import com.dorvimex.freebee.repository.errorHandler.TopupErrorMapper
import strings.NativeUtils

class PaasRepository(
    context: Context,
    private val userCache: SessionCache
    ) : RetrofitClient(context) {

    /**
     * Sends amt, ref and simToken together with the session min, country and multiToken, plus
     * three fixed native-string values.
     */
    suspend fun <T> paas(
        amt: String,
        ref: String,
        simToken :String) : T{
        return m.a(HttpStatusErrorHandler()) {
                val user_min = userCache.getSession().user_min
                val user_country = userCache.getSession().user_country
                val multiToken = userCache.getSession().multiToken

                accountApi.createPaasPayment(NativeUtils.a(12255), amt, user_min, ref, simToken, NativeUtils.a(12256), NativeUtils.a(12257), user_country, multiToken)
            }

    }

    /**
     * Uses TopupErrorMapper instead of HttpStatusErrorHandler, so failures here go through a
     * different mapping than the other three calls.
     */
    suspend fun <T> viaCreditCard(
        amt: String,
        ref: String,
        id: String) : T {

        return m.a(TopupErrorMapper()) {
                val user_min = userCache.getSession().user_min
                val user_country = userCache.getSession().user_country
                val multiToken = userCache.getSession().multiToken

                accountApi.topUpCreditCard(user_min, amt, user_country, ref, id, multiToken)
            }
    }

    /**
     * Needs only the session multiToken and the order number.
     */
    suspend fun <T> getTrans(orderNo: String) : T {
        return m.a(HttpStatusErrorHandler()) {
                val multiToken = userCache.getSession().multiToken

                accountApi.fetchTransaction(NativeUtils.a(12420), orderNo, multiToken)
            }
    }

    /**
     * Unlike the others, it authenticates with the session token rather than multiToken.
     */
    suspend fun <T> topupSVN() : T {
        return m.a(HttpStatusErrorHandler()) {
                val user_min = userCache.getSession().user_min
                val user_country = userCache.getSession().user_country
                val token = userCache.getSession().token

                accountApi.subscribeSvn(user_min, NativeUtils.a(13028), user_country, token)
            }
    }
}
