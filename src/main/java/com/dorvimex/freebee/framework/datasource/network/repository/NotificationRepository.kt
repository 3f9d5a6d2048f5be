/*
 * Sends notification-related requests through the account API that RetrofitClient provides. Every
 * method follows the same path: it builds a request lambda that reads the current session's
 * multiToken and passes it with the given number to one accountApi call. It then hands that lambda
 * and an error handler to the inherited safeApiCall, which produces the result. The caller picks
 * T. Eight methods use GenericErrorHandler2, and three use SimpleErrorHandler.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.GenericErrorHandler2
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.SimpleErrorHandler

class NotificationRepository(context: Context, session:SessionCache) : RetrofitClient(context) {

    /**
     * The cache is kept, not the token. getSession() runs inside each request lambda, so each call
     * uses whatever session the cache holds when the lambda runs.
     */
    private val sessionCache=session;

    /**
     * The four enable methods differ only in which accountApi endpoint they call. All of them use
     * GenericErrorHandler2.
     */
    suspend fun <T> enableAllNotification(number: String): T = safeApiCall(
        GenericErrorHandler2(), {
            accountApi.enableAllNotification(
                number,
                sessionCache.getSession().multiToken
            )
        }
    )

    suspend fun <T> enableNewsPromoNotification(number: String): T = safeApiCall(
        GenericErrorHandler2(), {
            accountApi.enableNewsPromoNotification(
                number,
                sessionCache.getSession().multiToken
            )
        }
    )

    suspend fun <T> enablePlanNotification(number: String): T = safeApiCall(
        GenericErrorHandler2(), {
            accountApi.enablePlanNotification(
                number,
                sessionCache.getSession().multiToken
            )
        }
    )

    suspend fun <T> enableSVNNotification(number: String): T = safeApiCall(
        GenericErrorHandler2(), {
            accountApi.enableSVNNotification(
                number,
                sessionCache.getSession().multiToken
            )
        }
    )

    /**
     * The middle argument is always the literal 0, so callers cannot change it.
     */
    suspend fun <T> msysNotificationCount(number: String): T = safeApiCall(
        GenericErrorHandler2(), {
            accountApi.msysNotificationCount(
                number,
                0,
                sessionCache.getSession().multiToken
            )
        }
    )

    /**
     * This method uses SimpleErrorHandler instead of GenericErrorHandler2, as do the delete-by-ID
     * and read-by-ID calls.
     */
    suspend fun <T> msysNotificationDeleteAll(number: String): T = safeApiCall(
        SimpleErrorHandler(), {
            accountApi.msysNotificationDeleteAll(
                number,
                sessionCache.getSession().multiToken
            )
        }
    )

    /**
     * Only number and the token are sent, because this signature has no separate ID parameter.
     */
    suspend fun <T> msysNotificationDeleteByID(number: String): T = safeApiCall(
        SimpleErrorHandler(), {
            accountApi.msysNotificationDeleteByID(
                number,
                sessionCache.getSession().multiToken
            )
        }
    )

    suspend fun <T> msysNotificationReadAll(number: String): T = safeApiCall(
        GenericErrorHandler2(), {
            accountApi.msysNotificationReadAll(
                number,
                sessionCache.getSession().multiToken
            )
        }
    )

    suspend fun <T> msysNotificationReadByID(number: String): T = safeApiCall(
        SimpleErrorHandler(), {
            accountApi.msysNotificationReadByID(
                number,
                sessionCache.getSession().multiToken
            )
        }
    )

    /**
     * The page value is passed through unchanged, with no range check here.
     */
    suspend fun <T> msysNotificationList(number: String,page:Int): T = safeApiCall(
        GenericErrorHandler2(), {
            accountApi.msysNotificationList(
                number,
                page,
                sessionCache.getSession().multiToken
            )
        }
    )
    /**
     * Arguments go to the API in the order number, fullname, reason, type, then token, so changing
     * the order here changes what the API receives.
     */
    suspend fun <T> msysReportNotificationStatus(number: String,fullname:String,reason: String,type:String): T = safeApiCall(
        GenericErrorHandler2(), {
            accountApi.msysReportNotificationStatus(
                number,
                fullname,
                reason,type,
                sessionCache.getSession().multiToken
            )
        }
    )



}
