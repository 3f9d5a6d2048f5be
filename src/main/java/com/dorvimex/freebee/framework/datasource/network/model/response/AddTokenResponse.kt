/*
 * Holds the Message string read from an add-token response.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class AddTokenResponse(
    val Message: String
)
