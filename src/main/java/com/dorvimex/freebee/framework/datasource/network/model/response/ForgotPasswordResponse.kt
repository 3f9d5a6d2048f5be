/*
 * Models a response carrying a list of Data entries, each with security questions, a message, an
 * otp and a result string.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import com.dorvimex.freebee.business.data.domain.SecurityQuestion
import strings.NativeUtils

@Keep
data class ForgotPasswordResponse(val data: List<ForgotPasswordResponse.Data>) {
    /**
     * The list prints through List.toString, which calls Data.toString on each entry, and an empty
     * list still prints its brackets.
     */
    override fun toString(): String {
        return NativeUtils.getString(4814) + data + NativeUtils.getString(4815)
    }

    @Keep
    data class Data(
        val questions: List<SecurityQuestion>,
        val message: String,
        val otp: String,
        val result: String
    ) {
        override fun toString(): String {
            return NativeUtils.getString(45663) + questions + NativeUtils.getString(45664) + message +
                NativeUtils.getString(45665) + otp + NativeUtils.getString(45666) + result +
                NativeUtils.getString(45667)
        }
    }
}
