/*
 * Function value that forwards a tapped contact straight to the fragment's selectContact, without
 * touching the search field's focus.
 */
package com.dorvimex.freebee.messaging.ui.fragment

import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity

class ContactSelectedFunction(private val fragment: SelectContactFragment) :
    (ContactEntity) -> Unit {

    override fun invoke(contactSelected: ContactEntity) {
        fragment.selectContact(contactSelected)
    }
}
