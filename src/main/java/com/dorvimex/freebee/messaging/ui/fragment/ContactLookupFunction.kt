/*
 * Takes the first phone number stored for a contact and searches the chat backend's user index for
 * it if it is long enough, passing results to UserLookupObserver. Otherwise it shows an error
 * toast.
 */
package com.dorvimex.freebee.messaging.ui.fragment

import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.cache.model.ContactAndNumbers
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import kotlin.jvm.internal.Ref
import sdk.chat.core.dao.User
import sdk.chat.core.session.ChatSDK
import sdk.guru.common.RX

class ContactLookupFunction(
    val fragment: SelectContactFragment, val entity: ContactEntity
) : (ContactAndNumbers) -> Unit {
    override fun invoke(contact: ContactAndNumbers) {
        // UserLookupObserver fills this shared holder with any user the index search emits, so it
        // can later tell whether a match was found.
        val resultUser = Ref.ObjectRef<User?>().apply { element = null }
        val contactNumber = if (contact.contactNumbers.isNullOrEmpty()) ""
        else fragment.stripPrefix(contact.contactNumbers[0].number)
        // For example, a first number that strips to 8 characters shows the error toast, while 9
        // or more shows the progress dialog and starts the search.
        if (!contact.contactNumbers.isNullOrEmpty() && contactNumber.length >= 9) {
            fragment.progressDialog.show()
            ChatSDK.search().usersForIndex(contactNumber)
                .observeOn(RX.main())
                .subscribe(UserLookupObserver(this, resultUser, contactNumber));
        } else android.widget.Toast.makeText(
            fragment.requireActivity(),
            fragment.getString(R.string.contact_number_error),
            0
        ).show()
    }
}
