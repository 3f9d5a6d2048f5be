/*
 * Sends a login request through the account API with the mobile number, password, pin and locator
 * ID. The request also carries the cached session token.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.HttpStatusErrorHandler

class LoginRepository(
    context: Context,
    private val cache: SessionCache
) : RetrofitClient(context) {

    suspend fun <T> login(
        mobileNumber: String,
        password: String,
        pin: String,
        locatorID: String
    ): T {
        val errorHandler = HttpStatusErrorHandler()
        return m.a(errorHandler) {
            // The pin is passed twice, in two neighbouring positions, along with two lfkodi.p.a
            // values. Any change to the parameter list of accountApi.login must keep all eight
            // arguments in this order.
            accountApi.login(
                lfkodi.p.a(44284),
                mobileNumber,
                password,
                pin,
                pin,
                lfkodi.p.a(44285),
                locatorID,
                cache.getSession().token
            )
        }
    }
}
