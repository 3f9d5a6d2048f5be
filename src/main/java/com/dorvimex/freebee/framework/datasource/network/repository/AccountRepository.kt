/*
 * Account requests go through accountApi, inherited from RetrofitClient. User id, min, country and
 * tokens are read from the SessionCache session inside each request lambda, so the values sent are
 * those cached when the lambda runs. Callers choose the result type T for each call, except
 * getIpLoc, which fixes it to Resource<IpResponse>.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.google.android.gms.tasks.m
import com.google.gson.GsonBuilder
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient
import com.dorvimex.freebee.framework.datasource.network.model.response.IpResponse
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.AccessErrorHandler
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.GenericErrorHandler2
import com.dorvimex.freebee.util.Resource
import strings.p
import org.json.JSONObject

class AccountRepository(
    context: Context,
    private val cache: SessionCache
) : RetrofitClient(context) {

    // Each API call is run through m.a together with the error handler it passes
    suspend fun <T> logout(user_id: String): T = m.a(AccessErrorHandler()) {
        val min = cache.getSession().user_min
        val multiToken = cache.getSession().multiToken

        accountApi.deleteDeviceToken(user_id, min, multiToken)
    }

    suspend fun <T> updateCountry(): T = m.a(GenericErrorHandler2()) {
        val user_id = cache.getSession().user_id
        val user_min = cache.getSession().user_min
        // Sends the country already held in the session, so a new country must be stored in the
        // cache before this is called.
        val user_country = cache.getSession().user_country
        val multiToken = cache.getSession().multiToken

        accountApi.updateLocation(user_id, user_country, user_min, multiToken)
    }

    suspend fun getIpLoc(): Resource<IpResponse> = m.a(GenericErrorHandler2()){
        accountApi.fetchIp(p.a(44289))
    } as Resource<IpResponse>

    suspend fun <T> refreshToken(
        refreshToken: String
    ): T = m.a(GenericErrorHandler2()) {
        // Only the min comes from the session; the token to refresh is supplied by the caller.
        accountApi.refreshToken(refreshToken, cache.getSession().user_min)
    }


    suspend fun <T> deactivateAccount(
       user_id : String,
        email : String,
        fcmToken : String?,
    ): T = m.a(GenericErrorHandler2()){

        val gson = GsonBuilder().serializeNulls().create()
        val map = HashMap<String, Any?>()
        map[p.a(44370)] = user_id
        // The replacement ignores case and applies to every occurrence in the email.
        map[p.a(44373)] = email.replace(p.a(44371), p.a(44372), true)
        // Both null and empty tokens become JSONObject.NULL, so the key is sent with an explicit
        // null value.
        map[p.a(44375)] = fcmToken.takeIf { !it.isNullOrEmpty() } ?: JSONObject.NULL

        // Authorises with the session token, whereas logout and updateCountry send multiToken.
        accountApi.deactivateAccount(map, cache.getSession().token)


    }
}
