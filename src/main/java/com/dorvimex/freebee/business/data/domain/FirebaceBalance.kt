/*
 * Holds a nullable balance and min pair; toString places each field between pieces of text fetched
 * from strings.NativeUtils.getString.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep

@Keep
data class FirebaceBalance(
    val balance: Long? = null,
    val min: String? = null) {

    override fun toString(): String {
        return strings.NativeUtils.getString(10994) + balance + strings.NativeUtils.getString(10995) + min + strings.NativeUtils.getString(
            10996
        )
    }
}
