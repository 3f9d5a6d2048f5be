/*
 * Groups one contact entity with a list of number entities.
 */
package com.dorvimex.freebee.framework.datasource.cache.model

import androidx.annotation.Keep

@Keep
data class ContactAndNumbers(
    val contact: ContactEntity,
    val contactNumbers: List<ContactNumberEntity>
)
