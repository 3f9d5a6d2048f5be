package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import androidx.lifecycle.Observer
import com.dorvimex.freebee.framework.datasource.cache.model.ContactAndNumbers
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity

class ContactNumbersDialogObserver(private val outer: ContactSelectionListener, private val entity: ContactEntity): Observer<ContactAndNumbers?> {
    /**
     * Same as ContactNumbersObserver, but reached through ContactSelectionListener.
     */
    override fun onChanged(t: ContactAndNumbers?) {
        if (t != null) {
            val contactNumbers: List<String> = t.contactNumbers.map { it.number }

            outer.fragment.showContactChooser(contactNumbers, entity.name)
            outer.fragment.contactsDialog.show()
        }
    }
}
