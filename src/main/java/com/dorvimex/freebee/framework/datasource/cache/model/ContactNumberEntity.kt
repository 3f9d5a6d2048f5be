/*
 * Serializable number record linked by contactId, where id defaults to 0 when not given.
 */
package com.dorvimex.freebee.framework.datasource.cache.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ContactNumberEntity(
    val id: Int = 0,
    val number: String,
    val type: String,
    val hasFreebee: Boolean,
    val contactId: String
) : Serializable
