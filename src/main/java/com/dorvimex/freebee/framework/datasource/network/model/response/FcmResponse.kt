/*
 * Wraps one FcmData, and its toString nests FcmData's own text between two NativeUtils pieces.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class FcmResponse(
    val `data`: FcmData
) {
    override fun toString(): String {
        return NativeUtils.getString(33975) + data + NativeUtils.getString(33976)
    }
}
