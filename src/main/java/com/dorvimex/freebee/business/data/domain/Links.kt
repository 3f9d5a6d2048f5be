/*
 * Wraps one required self string; toString places it between fetched text pieces.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep

@Keep
data class Links(
    val self: String) {

    override fun toString(): String {
        return strings.NativeUtils.getString(43736) + self + strings.NativeUtils.getString(43737)
    }
}
