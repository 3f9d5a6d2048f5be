/*
 * Sends call-related network requests through the inherited accountApi, and filters call history
 * locally off the main thread. Each network method hands its request block to m.a together with an
 * error handler instance. The caller chooses the generic result type T.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.google.android.gms.tasks.m
import com.google.gson.JsonObject
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient
import com.dorvimex.freebee.framework.datasource.network.model.response.CallHistory
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.CallInquiryErrorHandler
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.DefaultErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lfkodi.p.a

/**
 * getSession() is called inside each request block rather than being stored when the repository is
 * built.
 */
class CallRepository(
    context: Context,
    private val cache: SessionCache
) : RetrofitClient(context) {

    /**
     * Null dateFrom or dateTo values are forwarded unchanged, and sizePage is sent as
     * resultsPerPage.
     */
    suspend fun <T : Any> getCallHistories(
        dateFrom: String?,
        dateTo: String?,
        page: Int,
        sizePage: Int
    ): T = m.a(DefaultErrorHandler()) {
        accountApi.fetchCallHistories(
            token = cache.getSession().token,
            dateFrom = dateFrom,
            dateTo = dateTo,
            page = page,
            resultsPerPage = sizePage
        )
    }

    /**
     * Unlike the other requests here, this one sends no session token.
     */
    suspend fun <T : Any> getIpLoc(): T = m.a(DefaultErrorHandler()) {
        accountApi.fetchIp(a(0x8c67))
    }

    /**
     * Authenticates with the session's multiToken instead of token, and forwards a null body
     * unchanged.
     */
    suspend fun <T : Any> startServiceNotif(body: JsonObject?): T = m.a(DefaultErrorHandler()) {
        accountApi.sendCallNotification(requestBody = body, token = cache.getSession().multiToken)
    }

    /**
     * Only this request uses CallInquiryErrorHandler, and its call type is fixed by a(0x9159).
     */
    suspend fun <T : Any> voiceCallInquiry(from: String?, to: String?, extraNumber: String?): T = m.a(CallInquiryErrorHandler()) {
        accountApi.inquireCall(
            calltype = a(0x9159),
            from = from,
            to = to,
            extraNumber = extraNumber,
            token = cache.getSession().token
        )
    }

    /**
     * Filters the given call list for the query off the main thread; see SearchCallHistoryInvoker.
     */
    suspend fun searchCallHistory(query: String, calls: List<CallHistory>): MutableList<CallHistory> =
        withContext(Dispatchers.Default) { SearchCallHistoryInvoker(query, calls)(this).toMutableList() }
}
