/*
 * Immutable message record; sender, recipient, status, body and type are plain strings.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep

@Keep
data class Message(
    val from: String,
    val to: String,
    val status: String,
    val body: String,
    val type: String
)
