/*
 * Forwards each contact it receives to the owning group item's onContactClick and adds no logic of
 * its own.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts

import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity

class ContactDeleteHandler(private val owner: ContactGroupItem) : (ContactEntity) -> Unit {

    override fun invoke(contact: ContactEntity) {
        owner.onContactClick(contact)
    }
}
