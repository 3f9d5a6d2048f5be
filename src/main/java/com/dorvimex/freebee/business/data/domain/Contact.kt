/*
 * Domain contact that converts to a ContactEntity row, with its numbers kept apart from that row.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity

@Keep
data class Contact (
    val id: String,

    val name: String,

    val isFave: Boolean,

    val isFreebee: Boolean,

    val contactNumbers: List<ContactNumber>,
) {
    /**
     * contactNumbers is not carried into the entity; the caller supplies contactDataId, and
     * isFreebee maps to the entity's isFreebe parameter.
     */
    fun toEntity(contactDataId: String) =
        ContactEntity(
            id = id,
            name = name,
            isFave = isFave,
            isFreebe = isFreebee,
            contact_data_id = contactDataId
        )
}
