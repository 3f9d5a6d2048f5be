/*
 * Holds nullable apn_device_token and min values, both defaulting to null.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep

@Keep
data class FirebaseData(
    val apn_device_token: String? = null,
    val min: String? = null) {

    /**
     * A null field appears as the text null in the result.
     */
    override fun toString(): String {
        return strings.NativeUtils.getString(19760) + apn_device_token + strings.NativeUtils.getString(19761) + min + strings.NativeUtils.getString(
            19762
        )
    }
}
