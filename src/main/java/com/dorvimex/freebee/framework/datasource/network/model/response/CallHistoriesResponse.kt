/*
 * Wraps a list of CallHistory records; toString places the list's own text between NativeUtils
 * strings 29615 and 29616.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class CallHistoriesResponse (
    val result: List<CallHistory>
){
    override fun toString(): String =
        "${NativeUtils.getString(29615)}$result${NativeUtils.getString(29616)}"

}
