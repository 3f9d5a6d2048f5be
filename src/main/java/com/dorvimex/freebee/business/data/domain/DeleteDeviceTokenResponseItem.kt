/*
 * Immutable response item pairing a numeric code with a details message.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep

@Keep
data class DeleteDeviceTokenResponseItem(
    val code: Int,
    val details: String
)
