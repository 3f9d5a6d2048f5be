/*
 * Wraps a single status string parsed from a network response.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class NewPasswordResponse(
    val status: String
)
