/*
 * Invoked with a tapped contact, it observes that contact's details for the fragment's view
 * lifecycle and passes them to a ContactNumbersObserver, which reaches the fragment through this
 * handler.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity

class ContactSelectionHandler(val fragment: SendBeeCoinContactsFragment): (ContactEntity)->Unit {
    override fun invoke(contact: ContactEntity) {
        fragment.contactViewModel
            .getContactDetails(contact.id)
            .observe(fragment.viewLifecycleOwner, ContactNumbersObserver(this, contact))
    }
}
