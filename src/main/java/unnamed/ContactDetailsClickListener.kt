/*
 * Routes clicks on the contact details screen to one of five actions, chosen by the integer type
 * given at construction. The actions are: toggling a contact's flag in both the app cache and the
 * system contacts provider, opening a contact info dialog, running a search for the contact's
 * number (types 2 and 3), and showing a call info dialog. In each of types 0 to 4 the owner is
 * cast to ContactDetailsFragment, so any other owner throws ClassCastException on click, and any
 * other type throws NullPointerException. The listener holds only type and owner; the contact,
 * contactNumber and displayName used by the actions are read from the fragment at click time.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import com.dorvimex.freebee.framework.presentation.ui.contactdetails.ContactDetailsFragment
import com.dorvimex.freebee.framework.presentation.ui.contactdetails.ContactInfoDialog
import strings.NativeUtils

class ContactDetailsClickListener(val type: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (type) {
            1 -> {
                (owner as ContactDetailsFragment).let {
                    // Nothing happens when the fragment has no contact, and the whole toggle,
                    // including switching sync off, is skipped.
                    it.contact?.let { contact ->
                        it.viewModel.cacheRepository.setSyncEnabled(false)
                        // Fallback value kept when the query returns no cursor or no row, so a
                        // contact missing from the provider takes the else branch unless this
                        // fallback itself matches the compared value.
                        var str = NativeUtils.decode(15317)
                        // Queries through the application context's resolver with contact.id as
                        // the only selection argument; the updates below go through the activity's
                        // resolver instead.
                        val contactUri = AppVNOApplication.appContext.contentResolver.query(
                            ContactsContract.Contacts.CONTENT_URI,
                            null, NativeUtils.decode(15316), arrayOf(contact.id),
                            null
                        )
                        if (contactUri != null) {
                            if (contactUri.moveToFirst()) {
                                // Only the first row is read, and the column is taken as a string
                                // for the equality check below.
                                str = contactUri.getString(contactUri.getColumnIndex(NativeUtils.decode(15318)))
                            }
                            // Closed whenever the cursor is non-null, whether or not a row was
                            // found.
                            contactUri.close()
                        }

                        // Trace: a stored value equal to the compared string saves the cache flag
                        // false, writes 0 and sets alpha 0.5; any other value, including the
                        // fallback, saves true, writes 1 and sets alpha 1.
                        if (str.equals(NativeUtils.decode(15320))) {
                            // The first character of displayName is stored as the last field, so
                            // an empty displayName throws StringIndexOutOfBoundsException before
                            // anything is written.
                            it.viewModel.saveContact(
                                ContactEntity(
                                    contact.id,
                                    it.displayName,
                                    false,
                                    contact.isFreebe,
                                    it.displayName.substring(0, 1)
                                )
                            )
                            val values = ContentValues()
                            values.put(NativeUtils.decode(15318), 0)
                            // The where clause appends contact.id to a decoded prefix rather than
                            // using selection arguments; the cache save above runs first, so if
                            // this update throws, the cache is already changed.
                            it.requireActivity().contentResolver.update(
                                ContactsContract.Contacts.CONTENT_URI,
                                values,
                                NativeUtils.decode(15323) + contact.id,
                                null
                            )
                            val imgFav = it.findCachedViewById(ResourceIds.btn_favorite) as TextView
                            // Half opacity marks the cleared state; the other branch restores full
                            // opacity.
                            imgFav.alpha = 0.5F
                        } else {
                            // Same steps as the branch above, with the flag true and the column
                            // value 1.
                            it.viewModel.saveContact(
                                ContactEntity(
                                    contact.id,
                                    it.displayName,
                                    true,
                                    contact.isFreebe,
                                    it.displayName.substring(0, 1)
                                )
                            )
                            val values = ContentValues()
                            values.put(NativeUtils.decode(15318), 1)
                            it.requireActivity().contentResolver.update(
                                ContactsContract.Contacts.CONTENT_URI,
                                values,
                                NativeUtils.decode(15323) + contact.id,
                                null
                            )
                            val imgFav = it.findCachedViewById(ResourceIds.btn_favorite) as TextView
                            imgFav.alpha = 1F
                        }
                    }
                }
            }

            0 -> {
                (owner as ContactDetailsFragment).let {
                    // The dialog opens only when both contact and contactNumber are non-null;
                    // otherwise the click does nothing.
                    it.contact?.let { contact ->
                        it.contactNumber?.let { number ->
                            val info = ContactInfoDialog()
                            info.contact = contact
                            info.contactNumber = number
                            (it).pushFragmentAt(info, 2)
                        }
                    }
                }
            }

            // Types 3 and 2 differ only in the first showSearchResult argument and the code passed to
            // requestCallPermission (2 versus 0).
            3 -> {
                (owner as ContactDetailsFragment).let {
                    // Even with the permissions granted, the search runs only if both contact and
                    // contactNumber are set.
                    if (it.utils.hasAllLocationPermissions()) {
                        it.let { context ->
                            it.contact?.let { it1 ->
                                context.contactNumber?.let { number ->
                                    context.showSearchResult(
                                        NativeUtils.decode(15313),
                                        number.number,
                                        it1.isFreebe,
                                        context.displayName
                                    )
                                }
                            }
                        }

                    } else {
                        val activity = owner.requireActivity()
                        val sharedPrefs =
                            activity.getSharedPreferences(
                                NativeUtils.decode(15310), Context.MODE_PRIVATE
                            )
                        // A missing key reads as false, so until something is stored the outcome
                        // depends only on the rationale flag.
                        val isFirstTime = sharedPrefs.getBoolean(NativeUtils.decode(15312), false)
                        // The same decoded string is the preference key and the permission name
                        // passed here. Trace: stored false and rationale true differ, so the
                        // confirmation dialog opens; stored false and rationale false match, so
                        // the permission is requested.
                        val currentState = activity
                            .shouldShowRequestPermissionRationale(NativeUtils.decode(15312))
                        // Equal values request the permission again. Otherwise showConfirmationDialog is
                        // called.
                        if (isFirstTime != currentState) {
                            owner.showConfirmationDialog()
                        } else {
                            owner.requestCallPermission(2)
                        }
                    }
                }
            }

            2 -> {
                (owner as ContactDetailsFragment).let {
                    if (it.utils.hasAllLocationPermissions()) {
                        it.let { context ->
                            it.contact?.let { it1 ->
                                context.contactNumber?.let { number ->
                                    context.showSearchResult(
                                        NativeUtils.decode(15314),
                                        number.number,
                                        it1.isFreebe,
                                        context.displayName
                                    )
                                }
                            }
                        }

                    } else {
                        val activity = owner.requireActivity()
                        val sharedPrefs =
                            activity.getSharedPreferences(
                                NativeUtils.decode(15310), Context.MODE_PRIVATE
                            )
                        val isFirstTime = sharedPrefs.getBoolean(NativeUtils.decode(15312), false)
                        val currentState = activity
                            .shouldShowRequestPermissionRationale(NativeUtils.decode(15312))
                        if (isFirstTime != currentState) {
                            owner.showConfirmationDialog()
                        } else {
                            owner.requestCallPermission(0)
                        }
                    }
                }
            }

            // Shows the fragment's callInfoDialog without checking contact data first.
            4 -> {
                (owner as ContactDetailsFragment).callInfoDialog.show()
            }

            else -> throw NullPointerException()
        }
    }
}
