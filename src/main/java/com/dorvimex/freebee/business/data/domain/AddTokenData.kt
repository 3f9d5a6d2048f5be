/*
 * Wraps AddTokenAttributes with an id, Links and type; toString concatenates the nested objects'
 * own toString output between five NativeUtils strings, so changes there show up here.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class AddTokenData(
    val attributes: AddTokenAttributes,
    val id: String,
    val links: Links,
    val type: String
){
    override fun toString(): String {
        return NativeUtils.getString(44500) + attributes + NativeUtils.getString(44501) + id +
                NativeUtils.getString(44502) + links + NativeUtils.getString(44503) + type +
                NativeUtils.getString(44504)
    }
}
