/*
 * Pairs a device token with a min value; toString joins both fields between three strings fetched
 * from NativeUtils by number.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class AddTokenAttributes(
    val device_token: String,
    val min: String
){
    override fun toString(): String {
        return NativeUtils.getString(42106) + device_token + NativeUtils.getString(42107) + min +
                NativeUtils.getString(42108)
    }
}
