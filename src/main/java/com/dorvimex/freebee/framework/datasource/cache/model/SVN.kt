/*
 * Records a subscription entry as a serializable data class with a required non-null mobile
 * number. Every other field is nullable and has no default, so callers must pass each value
 * explicitly, even when it is null.
 */
package com.dorvimex.freebee.framework.datasource.cache.model

import androidx.annotation.Keep
import strings.NativeUtils
import java.io.Serializable

@Keep
data class SVN(
    val mobileNumber: String,
    val status: String?,
    val subscriptionStatus: String?,
    val svnId: String?,
    val ocsId: String?,
    val dateSubscribed: String?,
    val expiryDate: String?
) : Serializable
{
    // Prints each field after a NativeUtils label from indices 19456 to 19462 and ends with index
    // 19463. Null fields appear as "null".
    override fun toString(): String {
        return "${NativeUtils.getString(19456)}${mobileNumber}" +
                "${NativeUtils.getString(19457)}${status}" +
                "${NativeUtils.getString(19458)}${subscriptionStatus}" +
                "${NativeUtils.getString(19459)}${svnId}" +
                "${NativeUtils.getString(19460)}${ocsId}" +
                "${NativeUtils.getString(19461)}${dateSubscribed}" +
                "${NativeUtils.getString(19462)}${expiryDate}${NativeUtils.getString(19463)}"
    }
}
