/*
 * Holds one ad thread id; toString wraps the id between two strings fetched from NativeUtils.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class AdThread(
    val id: String,
){
    override fun toString(): String {
        return NativeUtils.getString(22065) + id + NativeUtils.getString(22066)
    }
}
