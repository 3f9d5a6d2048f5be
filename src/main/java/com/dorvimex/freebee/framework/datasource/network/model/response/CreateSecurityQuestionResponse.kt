/*
 * Models a server reply that carries only a result string.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class CreateSecurityQuestionResponse(
    val result: String
)
