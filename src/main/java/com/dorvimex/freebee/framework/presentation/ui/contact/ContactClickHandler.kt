/*
 * Handles a tap on a contact row by first checking whether the device phone table still has a row
 * for the contact id. If it does not, the contact is deleted locally, refreshed, and the search is
 * run again. Otherwise a ContactDetailsFragment for the contact is pushed at position 1, along
 * with the value of getSmartCalls from the cache repository.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact

import android.database.Cursor
import android.provider.ContactsContract
import androidx.appcompat.widget.AppCompatEditText
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import com.dorvimex.freebee.framework.presentation.ui.contactdetails.ContactDetailsFragment
import lfkodi.p as NativeUtils

class ContactClickHandler(val fragment: ContactFragment) : (ContactEntity) -> Unit{
    override fun invoke(contact: ContactEntity) {
        (fragment.findCachedViewById(ResourceIds.search_edit_text) as AppCompatEditText).clearFocus()

        val cursor: Cursor?
        val bol: Boolean

        cursor =
            AppVNOApplication.appContext.contentResolver
                .query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    NativeUtils.a(44137),
                    arrayOf(contact.id),
                    null
                )

        // Only whether a row exists matters, so the result is captured and the cursor closed
        // before either branch. A null cursor counts as missing.
        bol = cursor != null && cursor.moveToFirst()
        cursor?.close()

        if (!bol) {
            //If the number is not found on the device remove it from local database
            fragment.viewModel.deleteContact(contact.id)
            fragment.viewModel.refreshContact(contact.id)
            fragment.searchContacts()
        } else {

            fragment.pushFragmentAt(
                ContactDetailsFragment.newInstance(
                    contact,
                    fragment.viewModel.cacheRepository.getSmartCalls()
                ),
                1
            )
        }
    }
}
