/*
 * Holds one SVN response as eight plain strings. Its toString writes each field in declaration
 * order, after the output of NativeUtils.a at indices 1048 to 1055, and ends with index 1056.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class SVNResponse(
	val status: String,
	val subscriptionStatus: String,
	val svnId: String,
	val oscId: String,
	val mobileNumber: String,
	val dataSubscribe: String,
	val expiryDate: String,
	val transactionDate: String
){
    override fun toString(): String {
        return buildString {
            append(NativeUtils.a(1048)).append(status)
            append(NativeUtils.a(1049)).append(subscriptionStatus)
            append(NativeUtils.a(1050)).append(svnId)
            append(NativeUtils.a(1051)).append(oscId)
            append(NativeUtils.a(1052)).append(mobileNumber)
            append(NativeUtils.a(1053)).append(dataSubscribe)
            append(NativeUtils.a(1054)).append(expiryDate)
            append(NativeUtils.a(1055)).append(transactionDate)
            append(NativeUtils.a(1056))
        }
    }
}
