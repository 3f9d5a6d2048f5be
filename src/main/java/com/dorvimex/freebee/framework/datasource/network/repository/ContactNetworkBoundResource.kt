/*
 * Refreshes the locally cached contact list from the server and exposes it to the base resource.
 * createCall posts apiRequest with the session token and emits either a success wrapper or an
 * error wrapper. saveCallResult then rebuilds the number rows per contact and replaces both
 * contact tables. loadFromDb reads the joined contact data back. shouldFetch forces a network call
 * whenever allContacts is set.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.provider.ContactsContract
import com.android.tools.r8.a
import androidx.lifecycle.liveData
import com.google.gson.JsonObject
import com.dorvimex.freebee.business.data.domain.Contact
import com.dorvimex.freebee.business.data.domain.ContactData
import com.dorvimex.freebee.business.data.domain.ContactNumber
import com.dorvimex.freebee.framework.datasource.cache.model.ContactDataAndContacts
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.datasource.network.model.response.ContactFreebeeResponse
import com.dorvimex.freebee.util.ApiErrorResponse
import com.dorvimex.freebee.util.ApiSuccessResponse
import com.dorvimex.freebee.util.AppExecutors
import com.dorvimex.freebee.util.ContactsHelper
import com.dorvimex.freebee.util.NetworkBoundResource
import com.dorvimex.freebee.util.SealedBase
import strings.NativeUtils

/**
 * cache supplies the DAOs, the account API and the session. contactList is read only when
 * allContacts is false, and apiRequest is sent unchanged as the request body.
 */
class ContactNetworkBoundResource(
    val cache: ContactRepository,
    val allContacts: Boolean,
    val apiRequest: JsonObject,
    private val contactList: List<Contact>,
    appExecutors: AppExecutors) : NetworkBoundResource<
        List<ContactDataAndContacts>,
        ContactFreebeeResponse>
    (appExecutors) {

    /**
     * Requires result.data to have at least one element, since only data[0] is read, and every
     * contact name to be non-null because of the !! below. Per-contact number rows are written as
     * the loop runs, while the contact tables are replaced only at the end.
     */
    override fun saveCallResult(result: ContactFreebeeResponse) {
        val cachedContacts = mutableListOf<ContactEntity>()
        val numbers = mutableListOf<ContactNumber>()
        val deviceContacts = if (allContacts)  ContactsHelper.allContacts else contactList

        // A non-empty result list lets numbers be checked for freebee status. With an empty list
        // the else branch builds the same entities, but every number is marked false.
        if (result.data[0].result.isNotEmpty()) {
            cachedContacts.clear()
            for (contact in deviceContacts){
                numbers.clear()
                // This contact's old rows are removed first, so containsNumber below only finds
                // numbers already saved under other contacts. A number shared by two contacts is
                // therefore saved only under the first one processed, and it is left out of the
                // second contact's numbers list and freebee flag.
                cache.cacheDao.deleteContactNumbers(contact.id)
                for (deviceOMSISDN in contact.contactNumbers) {
                    // The stored and lookup form uses one replacement. The membership test against
                    // the response applies one extra replacement before it, so the two forms can
                    // differ.
                    if (!cache.cacheDao.containsNumber(deviceOMSISDN.number.replace(NativeUtils.a(29483), NativeUtils.a(29484)))) {
                        //compare unformatted
                        val hasFreebie = result.data[0].result.contains(
                            deviceOMSISDN.number.replace(NativeUtils.a(29485), NativeUtils.a(29484))
                                .replace(NativeUtils.a(29483), NativeUtils.a(29484)))
                        val number = ContactNumber(
                            deviceOMSISDN.number.replace(NativeUtils.a(29483), NativeUtils.a(29484)),
                            deviceOMSISDN.type,
                            hasFreebie
                        )
                        numbers.add(number)
                        // The row is inserted at once, keyed by contact id, so later contacts in
                        // this same loop see the number through containsNumber.
                        cache.cacheDao.insertContactNumber(number.toContactNumberEntity(contact.id))
                    }
                }
                // The entity holds id, name, a starred flag, a freebee flag and a grouping value
                // that is later matched against contact_data_id.
                cachedContacts.add(ContactEntity (
                    contact.id,
                    contact.name,
                    //retrieve favorite status
                    (a.b(contact.id, NativeUtils.a(29482))
                        .query(
                        ContactsContract.Contacts.CONTENT_URI, null, NativeUtils.a(29486), arrayOf(
                            contact.id
                        ), null
                    )?.run {
                        // With no matching row, or with a null cursor through the elvis below, the
                        // same default is used. The flag is true only when the value read equals
                        // the compared constant.
                        val starred = if (moveToFirst())
                            a.a(this, NativeUtils.a(29479), NativeUtils.a(29478))
                            else NativeUtils.a(29481)
                        // The cursor is closed before the value is returned from run, so it is not
                        // left open for each contact.
                        close()
                        starred
                    } ?: NativeUtils.a(29481)) == NativeUtils.a(29480),
                    numbers.filter {
                        it.hasFreebee
                    }.isNotEmpty(),
                    a.a(contact.name!!, 0, 1, NativeUtils.a(29477), NativeUtils.a(29475))
                ))
            }
        }
        else {
            cachedContacts.clear()
            for (contact in deviceContacts){
                numbers.clear()

                cache.cacheDao.deleteContactNumbers(contact.id)
                for (deviceOMSISDN in contact.contactNumbers) {
                    if (!cache.cacheDao.containsNumber(deviceOMSISDN.number.replace(NativeUtils.a(29483), NativeUtils.a(29484)))) {
                        val number = ContactNumber(
                            deviceOMSISDN.number.replace(NativeUtils.a(29483), NativeUtils.a(29484)),
                            deviceOMSISDN.type,
                            false
                        )
                        numbers.add(number)
                        cache.cacheDao.insertContactNumber(number.toContactNumberEntity(contact.id))
                    }                    }
                // This block mirrors the entity built above, except that the query uses a
                // different selection string.
                cachedContacts.add(ContactEntity (
                    contact.id,
                    contact.name,
                    //retrieve favorite status
                    (a.b(contact.id, NativeUtils.a(29482))
                        .query(
                        ContactsContract.Contacts.CONTENT_URI, null, NativeUtils.a(29487), arrayOf(
                            contact.id
                        ), null
                    )?.run {
                        val starred = if (moveToFirst())
                            a.a(this, NativeUtils.a(29479), NativeUtils.a(29478))
                        else NativeUtils.a(29481)
                        close()
                        starred
                    } ?: NativeUtils.a(29481)) == NativeUtils.a(29480),
                    numbers.filter {
                        it.hasFreebee
                    }.isNotEmpty(),
                    a.a(contact.name!!, 0, 1, NativeUtils.a(29477), NativeUtils.a(29475))
                ))
            }
        }
        // Both tables are emptied before the refill. Only entities whose initial equals one of the
        // listed characters, ignoring case, are inserted, and all others are dropped.
        cache.contactDao.deleteAll()
        cache.cacheDao.deleteAll()
        // A character listed twice would insert its ContactData twice and add its contacts twice.
        for (c in NativeUtils.a(29488).toCharArray()) {
            cache.contactDao.insertContactData(ContactData(c.toString()).toEntity())
            cache.cacheDao.insertContacts(cachedContacts.filter {
                it.contact_data_id.equals(c.toString(), true)
            })
        }
    }

    // Retrieves from cache if there is any data
    override fun loadFromDb() = cache.contactDao.getContactDataAndContacts()

    /**
     * The liveData block runs the suspend API call. It emits exactly one value per call.
     */
    override fun createCall() = liveData<SealedBase<ContactFreebeeResponse>> {
        val response = cache.accountApi.fetchContacts(
            cache.userCache.getSession().token,
            apiRequest
        )
        val body = response.body()
        // Success needs both a successful status and a non-null body. A successful response with a
        // null body is emitted as an error that carries response.message().
        emit(if (response.isSuccessful && body != null) ApiSuccessResponse(body, response.headers()[lfkodi.p.a(24204)])
            else ApiErrorResponse(response.message()))
    }

    override fun shouldFetch(data: List<ContactDataAndContacts>?): Boolean {
        // Example: allContacts false with 3 cached rows returns false, so the cache is used.
        // allContacts false with an empty or null list returns true.
        return allContacts || data.isNullOrEmpty()
    }
}
