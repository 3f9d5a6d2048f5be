/*
 * Wraps two account API calls, a password call and a top-up, building each request from the
 * current SessionCache session and passing it to a together with a new SendBeeCoinErrorHandler.
 * The caller chooses T, and the result is whatever a returns for that block.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.google.android.gms.tasks.a
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.SendBeeCoinErrorHandler
import strings.NativeUtils

class PasaCoinRepository(
    context: Context,
    private val sessionStore: SessionCache
) : RetrofitClient(context) {

    // Runs the API call and maps failed responses through the given error handler
    suspend fun <T> PasswordCheck(password : String) : T {
        return a(errorHandler = SendBeeCoinErrorHandler()) {
            // The session is fetched again for each field, so token and user_min come from
            // whatever getSession returns at call time; this class keeps no copy of the session.
            accountApi.changeAccountPassword(
                token = sessionStore.getSession().token,
                userMin = sessionStore.getSession().user_min,
                password = password
            )
        }
    }

    suspend fun <T> sendPasaCoin(
        receiverMin : String,
        amount : String,
    ) : T {
        return a(errorHandler = SendBeeCoinErrorHandler()) {
            // The session token fills both authToken and token. The receiver MIN goes to to_msisdn
            // and the sender's user_min goes to subscriber_id. mode, api_id and api_password come
            // from NativeUtils lookups, and amount is forwarded as the caller's string, unchanged.
            accountApi.topUpPasaload(
                authToken = sessionStore.getSession().token,
                token = sessionStore.getSession().token,
                to_msisdn = receiverMin,
                mode = NativeUtils.getString(30509),
                subscriber_id = sessionStore.getSession().user_min,
                country = sessionStore.getSession().user_country,
                api_id = NativeUtils.getString(30510),
                api_password = NativeUtils.getString(30511),
                amount = amount
            )
        }
    }
}
