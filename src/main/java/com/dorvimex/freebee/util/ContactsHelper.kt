package com.dorvimex.freebee.util

import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telephony.PhoneNumberUtils
import com.dorvimex.freebee.business.data.domain.Contact
import com.dorvimex.freebee.business.data.domain.ContactNumber

/** Reads the device's contacts. */
object ContactsHelper {

    val allContacts: List<Contact>
        @JvmName("allContacts") get() = getAllContacts()

    /**
     * Every device contact that has a phone number, with its numbers, in name order. Whether a
     * contact is a Freebee user is not known here, so it and its numbers start as not.
     */
    fun getAllContacts(): List<Contact> {
        val resolver = AppVNOApplication.appContext.contentResolver
        val projection = arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.STARRED, Phone.NUMBER, Phone.TYPE)
        // LinkedHashMap keeps the first-seen order of IDs, which follows the query's name sort.
        val names = LinkedHashMap<String, String>()
        val starred = HashMap<String, Boolean>()
        val numbers = HashMap<String, MutableList<ContactNumber>>()
        // A null cursor leaves every map empty, so the result is an empty list.
        resolver.query(Phone.CONTENT_URI, projection, null, null, Phone.DISPLAY_NAME + " ASC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getString(0)
                // The cursor has one row per number. Name and starred are rewritten for the same
                // contact, while numbers accumulate.
                names[id] = cursor.getString(1) ?: ""
                starred[id] = cursor.getInt(2) == 1
                numbers.getOrPut(id) { ArrayList() }.add(ContactNumber(cursor.getString(3) ?: "", cursor.getString(4) ?: "", false))
            }
        }
        // A contact's numbers follow their row order, and none is marked as a Freebee number.
        return names.map { (id, name) -> Contact(id, name, starred[id] == true, false, numbers[id].orEmpty()) }
    }

    /** Whether the text is a phone number. */
    fun isValid(number: String): Boolean = PhoneNumberUtils.isGlobalPhoneNumber(number)

    /** The number without its separators: digits and a leading plus. */
    fun normalize(number: String): String = PhoneNumberUtils.normalizeNumber(number)
}
