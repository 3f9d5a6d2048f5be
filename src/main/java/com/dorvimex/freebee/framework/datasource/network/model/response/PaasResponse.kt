/*
 * Holds the single url field read from a response, and @Keep preserves it under shrinking.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class PaasResponse(
    val url: String
)
