/*
 * Holds the contact screens' state and passes their actions to the contact repository, mostly as
 * one-line delegations. Results come back as LiveData, either as fields the views observe or as a
 * new LiveData for each call. Coroutine work runs in viewModelScope, so it is cancelled when the
 * view model is cleared.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.data.domain.Contact
import com.dorvimex.freebee.framework.datasource.cache.abstraction.UserCache
import com.dorvimex.freebee.framework.datasource.cache.model.ContactAndNumbers
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.datasource.cache.model.ContactNumberEntity
import com.dorvimex.freebee.framework.datasource.network.model.response.ContactFreebeeResponse
import com.dorvimex.freebee.framework.datasource.network.repository.ContactRepository
import com.dorvimex.freebee.util.OneShotEvent
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.launch

class ContactViewModel(
    val contactRepository: ContactRepository,
    val cacheRepository: SessionCache,
    val cacheDataSource: UserCache
) : ViewModel() {
    val errorMessages = MutableLiveData<OneShotEvent<String>>()
    val toastMessages = MutableLiveData<OneShotEvent<String>>()
    /**
     * Written by filterFreebeeContacts with the network verification response.
     */
    var freebeeContactsResult: MutableLiveData<Resource<ContactFreebeeResponse>> = MutableLiveData()
    val contactSaved = MutableLiveData<Boolean>()
    // Whether a contact picked next may be called straight away (the keypad sets it).
    val callable = MutableLiveData<Boolean>()
    // The cached plan the keypad resets and checks before dialing.
    val callDetails: SessionCache get() = cacheRepository

    /**
     * The liveData builder starts the fetch when the first observer becomes active and keeps the
     * emitted list for later observers.
     */
    var contacts: LiveData<List<Contact>> = liveData {
        emit(contactRepository.fetchContacts())
    }

    fun refreshContact(id: String) = contactRepository.fetchLocalContact(id)
    fun getContactDetails(contactId: String): LiveData<ContactAndNumbers> = contactRepository.getAllContactsById(contactId)
    fun getContactEntities(contactUri : String) = contactRepository.fetchContactNumbers(contactUri)
    fun deleteContact(id: String) = contactRepository.fetchContactsById(id)
    fun saveContact(contactEntity: ContactEntity) = contactRepository.deleteContactsArray(contactEntity)
    fun updateContactStatus(unreg: Boolean, username: String) = contactRepository.updateContactFlag(unreg, username)
    fun setIsFavoriteContact(contactId: String): LiveData<Int> = contactRepository.countStarred(contactId)
    fun insertContactNumber(number: ContactNumberEntity) = contactRepository.saveContactNumber(number)
    fun updateContactName(initial: String, contactId: String) = contactRepository.updateContactDataId(contactId, initial)
    fun updateContactFirstName(name: String, contactId: String) = contactRepository.updateContactName(contactId, name)
    fun deleteNumbers(number: ContactNumberEntity) = contactRepository.updateContactNumber(number)
    /**
     * Each call builds a new LiveData whose block passes its LiveDataScope and this view model to
     * the top-level checkNumber, so the value is whatever that function emits.
     */
    fun checkNumber(number: String): LiveData<Boolean?> = liveData { checkNumber(this@ContactViewModel, number) }
    /**
     * Sets the value synchronously, so it must be called on the main thread.
     */
    fun setCallable(isCallable: Boolean) { callable.value = isCallable }

    // The cached contact stored under the given number, or null.
    fun fetchContact(number: String): LiveData<ContactEntity?> {
        // Returned at once; the value is set later, when getContactNumber's callback runs.
        val result = MutableLiveData<ContactEntity?>()
        viewModelScope.launch {
            // The callback's argument is cast to ContactAndNumbers?, so a null record yields a
            // null contact.
            getContactNumber(this@ContactViewModel, { result.value = (it as ContactAndNumbers?)?.contact }, number)
        }
        return result
    }

    /**
     * Returns the launched Job; the result field is then replaced by the repository's verification
     * response.
     */
    fun filterFreebeeContacts(phoneNo: JsonObject) = viewModelScope.launch {
        com.android.tools.r8.a.a(freebeeContactsResult)
        // setValue is allowed here because viewModelScope runs on the main dispatcher.
        freebeeContactsResult.value = contactRepository.verifyFreebeeUser(phoneNo)
    }

}
