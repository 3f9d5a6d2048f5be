/*
 * Sends the three forgot-password requests to the account API: asking for a reset for a mobile
 * number, checking a security-question answer, and setting a new password. Each method builds its
 * own error handler and passes it, with a block that makes the API call, to m.a. Every call
 * carries a freshly generated signature and the session token from the cache.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.ForgotSecurityErrorHandler
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.NewPasswordErrorHandler
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.OtpSendingErrorHandler
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestionPayload
import com.dorvimex.freebee.util.SignatureUtil

class ForgotPasswordRepository(
    context: Context,
    private val cache: SessionCache
) : RetrofitClient(context) {

    /**
     * The caller picks T at each call site, and the method returns whatever m.a yields for it.
     */
    suspend fun <T : Any?> forgotPassword(msisdn: String): T {
        // A new handler is made for each call, so no handler state carries over from one request
        // to the next.
        val errorHandler = OtpSendingErrorHandler()
        return m.a(errorHandler) {
            // The token is read from the cache inside the block, so it is the session token
            // current when the request is made.
            accountApi.requestPasswordReset(
                msisdn,
                SignatureUtil.generateSignature(),
                cache.getSession().token
            )
        }
    }

    suspend fun <T> answerSecurityQuestion(question: SecurityQuestionPayload): T {
        val errorHandler = ForgotSecurityErrorHandler()
        return m.a(errorHandler) {
            accountApi.verifyForgotPasswordSecurity(
                question,
                SignatureUtil.generateSignature(),
                cache.getSession().token
            )
        }
    }

    suspend fun <T> newPassword(
        mobileNumber: String,
        new_password: String
    ): T {
        val errorHandler = NewPasswordErrorHandler()
        return m.a(errorHandler) {
            // Arguments are positional, so their order must keep matching the parameter order of
            // accountApi.resetForgottenPassword.
            accountApi.resetForgottenPassword(
                mobileNumber,
                new_password,
                SignatureUtil.generateSignature(),
                cache.getSession().token
            )
        }
    }
}
