/*
 * Does the same as the dialog observer, but reaches the fragment through the
 * ContactSelectionHandler. A null result is ignored, and numbers go with the contact's name to
 * showContactChooser.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import androidx.lifecycle.Observer
import com.dorvimex.freebee.framework.datasource.cache.model.ContactAndNumbers
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity

class ContactNumbersObserver(private val handler: ContactSelectionHandler, private val entity: ContactEntity): Observer<ContactAndNumbers?> {
    override fun onChanged(t: ContactAndNumbers?) {
        if (t != null) {
            val contactNumbers: List<String> = t.contactNumbers.map { it.number }

            handler.fragment.showContactChooser(contactNumbers, entity.name)
            handler.fragment.contactDialog?.show()
        }
    }
}
