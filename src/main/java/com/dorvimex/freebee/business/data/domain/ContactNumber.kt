/*
 * A contact's phone number with its type and freebee flag, convertible to a ContactNumberEntity
 * row.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import com.dorvimex.freebee.framework.datasource.cache.model.ContactNumberEntity

@Keep
data class ContactNumber (
    val number: String,
    val type: String,
    var hasFreebee: Boolean
) {
    /**
     * The owning contact's id is passed in because this class stores none; hasFreebee is var, so
     * the entity gets its value at the time of the call.
     */
    fun toContactNumberEntity(contactId: String): ContactNumberEntity =
        ContactNumberEntity(
            number = number,
            type = type,
            hasFreebee = hasFreebee,
            contactId = contactId
        )
}
