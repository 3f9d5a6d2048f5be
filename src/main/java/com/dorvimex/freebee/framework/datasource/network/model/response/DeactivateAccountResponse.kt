/*
 * Wraps a list of nested Data entries, each pairing a status with a user status; this nested Data
 * is separate from the top-level Data class.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class DeactivateAccountResponse(
    val data: List<Data>
) {
    @Keep
    data class Data(
        val status: String,
        val userStatus: String
    )
}
