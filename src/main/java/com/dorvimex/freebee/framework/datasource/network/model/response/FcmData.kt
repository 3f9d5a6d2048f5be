/*
 * Holds a single message string, and toString wraps it between two text pieces from NativeUtils.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class FcmData(
    val message: String
) {
    override fun toString(): String {
        return NativeUtils.getString(45306) + message + NativeUtils.getString(45307)
    }
}
