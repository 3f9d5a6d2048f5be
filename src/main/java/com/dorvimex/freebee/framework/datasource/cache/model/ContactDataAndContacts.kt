/*
 * Groups one contact-data entity with a list of contact entities.
 */
package com.dorvimex.freebee.framework.datasource.cache.model

import androidx.annotation.Keep

@Keep
data class ContactDataAndContacts(
    val contactData: ContactDataEntity,
    val contacts: List<ContactEntity>
)
