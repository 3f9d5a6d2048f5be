/*
 * Refreshes the contact details screen whenever a ContactAndNumbers value arrives. The first
 * number becomes the fragment's selected number and sets the number text, freebee icon, freebee
 * call button and invite text. The full list is copied into numbersAdapter, and the other-numbers
 * section shows only for more than one number. Initials come from the displayed name, and the
 * favorite button's alpha reflects a starred state read through ContactsContract.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import android.provider.ContactsContract
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.cache.model.ContactAndNumbers
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity

class ContactDetailsObserver<T>(
    val contact: ContactEntity, val fragment: ContactDetailsFragment
) : Observer<T> {


    /**
     * A null emission skips all work, but the starred-state lookup below runs even when the number
     * list is empty.
     */
    override fun onChanged(t: T) {
        (t as ContactAndNumbers?)?.let {
            if (it.contactNumbers.isNotEmpty()) {
                fragment.contactNumber = it.contactNumbers[0]
                val adapter = fragment.numbersAdapter
                val contactNumbers = it.contactNumbers
                // The adapter's list is cleared and refilled in place, then notifyDataSetChanged
                // redraws every row.
                adapter.numbers.clear()
                adapter.numbers.addAll(contactNumbers)
                adapter.notifyDataSetChanged()
                (fragment.findCachedViewById(ResourceIds.ll_other_num) as LinearLayout).visibility =
                    if (it.contactNumbers.size > 1) View.VISIBLE else View.GONE
                (fragment.findCachedViewById(ResourceIds.divider2) as ImageView).visibility =
                    if (it.contactNumbers.size > 1) View.VISIBLE else View.GONE
                (fragment.findCachedViewById(ResourceIds.txt_name) as TextView).text =
                    fragment.displayName
                (fragment.findCachedViewById(ResourceIds.txt_number) as TextView).text =
                    it.contactNumbers[0].number
                (fragment.findCachedViewById(ResourceIds.ic_freebee) as ImageView).visibility =
                    if (it.contactNumbers[0].hasFreebee) View.VISIBLE else View.GONE
                (fragment.findCachedViewById(ResourceIds.btn_freebee_call) as RelativeLayout).visibility =
                    if (it.contactNumbers[0].hasFreebee) View.VISIBLE else View.GONE
                (fragment.findCachedViewById(ResourceIds.txt_invite) as TextView).visibility =
                    if (it.contactNumbers[0].hasFreebee) View.GONE else View.VISIBLE
                // txt_name was just set from fragment.displayName, so initials follow that value:
                // parts ann and lee give AL, while ann alone, or three parts starting with ann,
                // give A.
                val name =
                    (fragment.findCachedViewById(ResourceIds.txt_name) as TextView).text.toString()
                // Exactly two parts give two initials; any other count uses the first letter of
                // the first part, and an empty part gives no letter.
                val firstAndLast = name.split(lfkodi.p.a(4993))
                (fragment.findCachedViewById(ResourceIds.txt_initials) as TextView).text =
                    if (firstAndLast.size == 2) firstAndLast[0].take(
                        1
                    ).toUpperCase() + firstAndLast[1].take(1).toUpperCase() else
                        firstAndLast[0].take(1).toUpperCase()
            }
            // Get Starred State of Contact:
            val id = contact.id
            // Only the contact id drives this lookup: the query passes it as the single selection
            // argument, with a null projection and a null sort order.
            val cr = com.android.tools.r8.a.b(id, lfkodi.p.a(4999))
            val cursor =
                cr.query(
                    ContactsContract.Contacts.CONTENT_URI,
                    null,
                    lfkodi.p.a(5000),
                    arrayOf<String>(id),
                    null
                )
            // This default stays when the cursor is null or has no first row.
            var starredState = lfkodi.p.a(5001)
            cursor?.let { idcc ->
                if (idcc.moveToFirst()) {
                    starredState = com.android.tools.r8.a.a(idcc, lfkodi.p.a(5002), lfkodi.p.a(5003))
                }
                // The cursor is closed right after reading, and only if the query returned one.
                idcc.close()
            }
            // A matching starred value shows the favorite button at full opacity; any other value,
            // including the default, dims it to half.
            if (starredState == lfkodi.p.a(5004))
                (fragment.findCachedViewById(ResourceIds.btn_favorite) as TextView).alpha = 1F
            else
                (fragment.findCachedViewById(ResourceIds.btn_favorite) as TextView).alpha = 0.5F
        }
    }
}
