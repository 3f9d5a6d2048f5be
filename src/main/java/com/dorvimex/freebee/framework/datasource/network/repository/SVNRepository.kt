/*
 * Wraps three SVN account endpoints (reserve, unsubscribe and subscribe) in safeApiCall, each with
 * its own error handler, and returns a Resource<SVNResponse>. Credentials are read from the
 * session cache on every call rather than kept in fields. Only subscribe writes to the local
 * cache: on success it copies the response into an SVN and saves it, then returns the same
 * Resource.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.dorvimex.freebee.business.data.cache.abstraction.DataCacheRepository
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.cache.model.SVN
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient
import com.dorvimex.freebee.framework.datasource.network.model.response.SVNResponse
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.SendBeeCoinErrorHandler
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.TransferInHoldErrorHandler
import com.dorvimex.freebee.util.AppExecutors
import com.dorvimex.freebee.util.Resource

class SVNRepository(
    context: Context,
    val cache: DataCacheRepository,
    val executor: AppExecutors,
    val session: SessionCache
) :  RetrofitClient(context) {


    /**
     * Reserve and unsubscribe both send the session's user_min and token, and both map failures
     * through SendBeeCoinErrorHandler.
     */
    suspend fun reservedSVN(): Resource<SVNResponse> = safeApiCall(SendBeeCoinErrorHandler()) {
        accountApi.reserveSvn(
            session.getSession().user_min,
            session.getSession().token
        )
    }
    suspend fun svnUnSubscribes(): Resource<SVNResponse> = safeApiCall(SendBeeCoinErrorHandler()) {
        accountApi.unsubscribeSvn(
            session.getSession().user_min,
            session.getSession().token
        )
    }
    /**
     * Unlike the other two calls, this one sends user_country instead of user_min and maps errors
     * with TransferInHoldErrorHandler.
     */
    suspend fun svnSubscribe(
        svn_id: String,
        osc_id: String,
    ): Resource<SVNResponse> = (safeApiCall(TransferInHoldErrorHandler()) {
        accountApi.subscribeSvn(
            svn_id,
            osc_id,
            session.getSession().user_country,
            user_token = session.getSession().token
        )
    } as Resource<SVNResponse>).apply {
        // Cache the subscribed SVN only on a successful response
        if (this is Resource.Success) {
            try {
                // When data is null nothing is saved, but apply still returns the original
                // Resource, so callers get the response either way.
                data?.let {
                    val response = SVN(
                        it.mobileNumber,
                        it.status,
                        it.subscriptionStatus,
                        it.svnId,
                        it.oscId,
                        it.dataSubscribe,
                        it.expiryDate)
                    cache.saveSVN(response)
                }
            } catch (e: Exception) {
            }
        }
    }

}
