/*
 * Turns a loaded contact-with-numbers record into a chooser. Each number entry is reduced to its
 * number string, and the list goes with the contact's name to showContactChooser before
 * contactDialog is shown.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import androidx.lifecycle.Observer
import com.dorvimex.freebee.framework.datasource.cache.model.ContactAndNumbers
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity

class ContactNumbersDialogObserver(private val fragment: SendBeeCoinContactsFragment, private val entity: ContactEntity): Observer<ContactAndNumbers?> {
    /**
     * Same as ContactNumbersObserver, but given the fragment directly.
     */
    override fun onChanged(t: ContactAndNumbers?) {
        // A null result is ignored, and a null contactDialog is skipped by the safe call.
        if (t != null) {
            val contactNumbers: List<String> = t.contactNumbers.map { it.number }

            fragment.showContactChooser(contactNumbers, entity.name)
            fragment.contactDialog?.show()
        }
    }
}
