/*
 * Pairs a call type name with whether it is enabled.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep

@Keep
data class CallType(
    val name: String,
    val isEnabled: Boolean
)
