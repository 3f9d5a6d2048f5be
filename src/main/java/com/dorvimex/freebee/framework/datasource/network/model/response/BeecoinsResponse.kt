/*
 * Wraps the list of BeeCoinResult entries in a response body; toString places the list's own text
 * between NativeUtils strings 40106 and 40107.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class BeecoinsResponse(
    val result: ArrayList<BeeCoinResult>
) {
    override fun toString(): String {
        return "${NativeUtils.getString(40106)}$result${NativeUtils.getString(40107)}"
    }
}
