/*
 * Handles a tap on a cached contact by first checking the device's phone data for that contact's
 * id.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts

import android.content.ContentResolver
import android.provider.ContactsContract
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import com.dorvimex.freebee.framework.presentation.ui.contactdetails.ContactDetailsFragment
import strings.NativeUtils

class ContactClickHandler(private val fragment: AllContactsFragment) : (ContactEntity) -> Unit {

    override fun invoke(contact: ContactEntity) {
        if (hasContact(contact.id)) {
            // A matching row opens the details screen at index 1, given the contact and the cached
            // smart-call data.
            fragment.pushFragmentAt(
                ContactDetailsFragment.newInstance(contact, fragment.viewModel.cacheRepository.getSmartCalls()),
                1
            )
        } else {
            // With no matching row, the view model is called with the id and the contact list is
            // observed again.
            fragment.viewModel.refreshContact(contact.id)
            fragment.viewModel.deleteContact(contact.id)
            fragment.observeContacts()
        }
    }

    private fun hasContact(id: String): Boolean {
        val cr: ContentResolver = AppVNOApplication.appContext.contentResolver //Query to the contact list
        val cursor = cr.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,null,
            NativeUtils.s(40830),arrayOf(id),null
        )
        // moveToFirst is false on an empty cursor, so found is true only if at least one row came
        // back; the cursor is closed either way.
        val found = cursor != null && cursor.moveToFirst()
        cursor?.close()
        return found
    }
}
