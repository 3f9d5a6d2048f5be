/*
 * Holds the register response fields otp, result and userStatus, all as plain strings.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class RegisterResponse(val otp: String,val result: String,val userStatus: String)
