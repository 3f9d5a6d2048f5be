/*
 * Runs the account registration requests through the account API inherited from RetrofitClient.
 * Each method passes its request to safeApiCall with an error handler object and returns the typed
 * Resource that safeApiCall produces. Most requests add a fresh generateSignature() value and the
 * token read from the session cache when the call runs.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient
import com.dorvimex.freebee.framework.datasource.network.model.response.CreatePasswordResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.CreateProfileResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.GenericResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.NumberLookUpResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.RegisterResponse
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.GenericErrorHandler
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.OtpErrorHandler
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.OtpSendingErrorHandler
import com.dorvimex.freebee.util.Resource
import com.dorvimex.freebee.util.generateSignature
import strings.p

class RegisterRepository
constructor(
    context: Context,
    private val cache: SessionCache
) : RetrofitClient(context) {

    // OtpErrorHandler is used here, so failures of the first registration are handled apart from
    // the generic case; simSlot is forwarded unchanged.
    suspend fun registerNumber(mobileNumber: String, simSlot: String): Resource<RegisterResponse> = safeApiCall(OtpErrorHandler()) {
        accountApi.registerMobileNumber(mobileNumber, simSlot, generateSignature(), cache.getSession().token)
    }

    suspend fun verifyOtp(mobileNumber: String, otpCode: String): Resource<GenericResponse> = safeApiCall(GenericErrorHandler()) {
        // Unlike most calls, this request sends no signature or session token; its first and last
        // arguments come from p.a with fixed numbers.
        accountApi.confirmOtp(p.a(19971), mobileNumber, otpCode, p.a(19972))
    }

    // Resending uses its own OtpSendingErrorHandler but returns the same RegisterResponse type as
    // registerNumber.
    suspend fun resendOtp(mobileNumber: String): Resource<RegisterResponse> = safeApiCall(OtpSendingErrorHandler()) {
        accountApi.resendOtp(mobileNumber, generateSignature(), cache.getSession().token)
    }

    suspend fun mobileNumberLookUp(mobileNumber: String): Resource<NumberLookUpResponse> =
        safeApiCall(GenericErrorHandler()) {
            // Only the number is sent, so this lookup does not read the cached session.
            accountApi.lookupMinNumber(mobileNumber)
        }

    suspend fun createProfile(firstName: String,
                              lastName: String,
                              occupationId: String,
                              referralCode: String,
                              dobDay: String,
                              dobMonth: String,
                              dobYear: String,
                              emailAddress: String,
                              gender: String): Resource<CreateProfileResponse> = safeApiCall(GenericErrorHandler()) {
        // The profile fields are passed by position, so their order must match registerProfile's
        // parameters; signature and token are passed by name.
        accountApi.registerProfile(firstName, lastName, occupationId, referralCode, dobDay, dobMonth, dobYear, emailAddress,
            gender,
            signature = generateSignature(),
            token = cache.getSession().token
        )
    }

    suspend fun createPassword(password: String, confirmPassword: String): Resource<CreatePasswordResponse> = safeApiCall(GenericErrorHandler()) {
        // Both password values are sent as given; nothing here compares them.
        accountApi.setPassword(password, confirmPassword, generateSignature(), cache.getSession().token)
    }

}
