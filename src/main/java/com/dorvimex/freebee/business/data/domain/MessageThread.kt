/*
 * Immutable conversation summary: name, date, message type, a user flag and last message text.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep

@Keep
data class MessageThread(
    val name: String,
    val date: String,
    val messageType: String,
    val isFreebeeUser: Boolean,
    val lastMessage: String
)
