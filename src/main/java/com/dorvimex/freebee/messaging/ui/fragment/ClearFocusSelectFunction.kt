/*
 * Handles a contact picked from the search results. It clears focus from the search field first
 * and then passes the contact to the fragment's selectContact.
 */
package com.dorvimex.freebee.messaging.ui.fragment

import androidx.appcompat.widget.AppCompatEditText
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity

class ClearFocusSelectFunction(private val fragment: SelectContactFragment) :
    (ContactEntity) -> Unit {

    override fun invoke(contactSearch: ContactEntity) {
        (fragment.findCachedViewById(
            ResourceIds.search_edit_text
        ) as AppCompatEditText).clearFocus()
        fragment.selectContact(contactSearch)
    }
}
