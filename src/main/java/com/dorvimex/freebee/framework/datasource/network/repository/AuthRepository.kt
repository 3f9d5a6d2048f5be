/*
 * Makes three suspending account calls through the accountApi inherited from RetrofitClient:
 * fetching security questions, registering security-question answers and verifying an OTP. Each
 * call hands m.a a new ApiErrorHandler and a block that makes the request, and returns the result
 * as the caller's type T. Only registration reads SessionCache, so a session must already be
 * stored.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.ApiErrorHandler
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestionPayload
import com.dorvimex.freebee.util.SignatureUtil

class AuthRepository(
    context: Context,
    private val cache: SessionCache
) : RetrofitClient(context) {


    suspend fun <T> getSecurityQuestion(): T {
        return m.a(ApiErrorHandler()) {
            accountApi.fetchSecurityQuestions()
        }
    }

    suspend fun <T> saveSecurityQuestion(payload: SecurityQuestionPayload): T {
        return m.a(ApiErrorHandler()) {
            // The signature and the session id are produced inside the block when it runs, then
            // sent alongside the payload.
            val signature: String = SignatureUtil.generateSignature()
            val token: String = cache.getSessionId()
            accountApi.registerSecurityQuestion(payload, signature, token)
        }
    }

    suspend fun <T> verifyOtp(otpCode: String, reference: String): T {
        return m.a(ApiErrorHandler()) {

            // The user's code and reference sit between two fixed arguments from lfkodi.p.a.
            accountApi.verifyOtp(
                lfkodi.p.a(6559),

                otpCode,
                reference,
                lfkodi.p.a(6560)
            )
        }
    }
}
