package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import com.dorvimex.freebee.framework.datasource.cache.model.ContactDataEntity

@Keep
data class ContactData (
    val alphabet: String,
) {
    /**
     * The alphabet value fills both the id and letter columns of the entity.
     */
    fun toEntity() = ContactDataEntity(
        id = alphabet,
        letter = alphabet
    )
}
