/*
 * Holds a single IP address string read from a network response.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class GetIpResponse(
    val ip: String
)
