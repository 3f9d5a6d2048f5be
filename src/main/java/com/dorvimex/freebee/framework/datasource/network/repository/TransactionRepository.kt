/*
 * Requests transaction history through the inherited accountApi, handing m.a a new ApiErrorHandler
 * and the call block and returning T. String fields of the caller's JSONObject become request
 * arguments, and the token comes from the cached session.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.ApiErrorHandler
import org.json.JSONObject

class TransactionRepository(
    context: Context,
    private val cache: SessionCache,
) : RetrofitClient(context) {
    suspend fun <T> msysTransactionHistory(json: JSONObject): T {
        return m.a(ApiErrorHandler()) {
            accountApi.fetchTransactionHistory(
                lfkodi.p.a(21703),
                json.getString(lfkodi.p.a(21687)),
                json.getString(lfkodi.p.a(21689)),
                json.getString(lfkodi.p.a(21691)),
                json.getString(lfkodi.p.a(21693)),
                json.getString(lfkodi.p.a(21695)),
                json.getString(lfkodi.p.a(21697)),
                json.getString(lfkodi.p.a(21699)),
                json.getString(lfkodi.p.a(21701)),
                cache.getSession().token
            )

        }
    }
}
