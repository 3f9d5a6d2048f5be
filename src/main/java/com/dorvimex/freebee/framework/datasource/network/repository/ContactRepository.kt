/*
 * Wraps contact data for the app: one server lookup, device contact reads and local cache reads
 * and writes. Server calls read the session token from userCache at call time and build the
 * request inside a lambda handed to m.a with a new ErrorHandler. Cache writes are wrapped in task
 * objects and queued on sessionStore.ioExecutor, so they return before the write runs. Cache reads
 * return what cacheDao gives back, and countStarred queries the system contacts provider on the IO
 * dispatcher.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.google.android.gms.tasks.m
import com.google.gson.JsonObject
import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.data.domain.Contact
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDao
import com.dorvimex.freebee.framework.datasource.cache.db.dao.ContactDataDao
import com.dorvimex.freebee.framework.datasource.cache.model.ContactAndNumbers
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.datasource.cache.model.ContactNumberEntity
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.ErrorHandler
import com.dorvimex.freebee.util.AppExecutors
import com.dorvimex.freebee.util.ContactsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactRepository
constructor(
    context: Context,
    val contactDao: ContactDataDao,
    val cacheDao: ContactDao,
    val sessionStore: AppExecutors,
    val userCache: SessionCache
): RetrofitClient(context) {

    // The caller picks T; nothing here checks it against what the lambda returns. The contacts
    // JSON goes to accountApi.getContacts unchanged.
    suspend fun <T> verifyFreebeeUser(contacts: JsonObject): T {
        return m.a(ErrorHandler()) {
            accountApi.getContacts(userCache.getSession().token, contacts)
        }
    }

    // Device contacts, read off the main thread.
    suspend fun fetchContacts(): List<Contact> = withContext(Dispatchers.IO) { ContactsHelper.allContacts }

    // Each of these queueing methods returns once its task is handed to the I/O executor, with no
    // result or completion signal. Each task gets this repository plus the arguments, and the work
    // it does is set by the task class.
    fun fetchLocalContact(id: String) = sessionStore.ioExecutor.execute(ContactIdRemoveTask(this, id))
    fun fetchContactsById(id: String) = sessionStore.ioExecutor.execute(ContactIdDeleteTask(this, id))
    // Gives back cacheDao's LiveData directly, so callers observe the cached contact and its
    // numbers for this id.
    fun getAllContactsById(id: String): LiveData<ContactAndNumbers> = cacheDao.getContactAndNumbersLive(id)
    fun fetchContactNumbers(text: String) = cacheDao.getContactsByName(text)
    fun deleteContactsArray(contact: ContactEntity) = sessionStore.ioExecutor.execute(ContactSaveTask(this, contact))
    fun updateContactFlag(flag: Boolean, id: String) = sessionStore.ioExecutor.execute(ContactFlagUpdateTask(this, flag, id))
    fun saveContactNumber(number: ContactNumberEntity) = sessionStore.ioExecutor.execute(ContactNumberSaveTask(this, number))
    fun updateContactNumber(number: ContactNumberEntity) = sessionStore.ioExecutor.execute(ContactNumberDeleteTask(this, number))
    fun updateContactName(id: String, name: String) = sessionStore.ioExecutor.execute(ContactNameUpdateTask(this, id, name))
    fun updateContactDataId(id: String, data: String) = sessionStore.ioExecutor.execute(ContactUpdateTask(this, id, data))
    // Runs synchronously on the caller's thread and returns whatever
    // CheckNumberCoroutine.checkNumber returns for this number.
    fun checkNumber(number: String) = CheckNumberCoroutine(this, number).checkNumber()
    fun isContactsSynced() = userCache.isContactsSynced()

    // Counts the device contact's starred rows (0 or 1) for the given contact id.
    fun countStarred(id: String): LiveData<Int> = liveData(Dispatchers.IO) {
        // The id is bound through the "?" placeholder rather than joined into the selection text,
        // and only _ID is projected. A row matches only when it has that id and STARRED equals 1.
        val cursor = context.contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI, arrayOf(ContactsContract.Contacts._ID),
            ContactsContract.Contacts._ID + " = ? AND " + ContactsContract.Contacts.STARRED + " = 1",
            arrayOf(id), null)
        // A null cursor emits 0. For example, a starred contact with id "42" yields one row and
        // emits 1, and an unstarred one emits 0.
        emit(cursor?.count ?: 0)
        cursor?.close()
    }
}
