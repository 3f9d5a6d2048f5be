package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.t
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.data.domain.Contact
import com.dorvimex.freebee.framework.datasource.cache.abstraction.UserCache
import com.dorvimex.freebee.framework.datasource.cache.model.ContactAndNumbers
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.datasource.network.model.response.ContactFreebeeResponse
import com.dorvimex.freebee.framework.datasource.network.repository.ContactRepository
import com.dorvimex.freebee.util.OneShotEvent
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.launch

/**
 * Holds contact state for the contacts screens, delegating all loading to the network repository.
 */
class ContactViewModel(
    val networkRepository: ContactRepository,
    val cacheRepository: SessionCache,
    val cacheDataSource: UserCache
) : ViewModel() {
    val errorMessages = MutableLiveData<OneShotEvent<String>>()
    val toastMessages = MutableLiveData<OneShotEvent<String>>()
    var freebeeContactsResult: MutableLiveData<Resource<ContactFreebeeResponse>> = MutableLiveData()

    /**
     * The liveData block runs when first observed and emits a single fetch result, so later
     * contact changes are not picked up here.
     */
    var myContacts: LiveData<List<Contact>> = liveData {
        emit(networkRepository.fetchContacts())
    }

    fun refreshContact(id: String) = networkRepository.fetchLocalContact(id)
    fun getContactDetails(contactId: String): LiveData<ContactAndNumbers> = networkRepository.getAllContactsById(contactId)
    fun getContactEntities(contactUri : String) = networkRepository.fetchContactNumbers(contactUri)
    fun deleteContact(id: String) = networkRepository.fetchContactsById(id)
    fun saveContact(contactEntity: ContactEntity) = networkRepository.deleteContactsArray(contactEntity)
    fun updateContactStatus(unreg: Boolean, username: String) = networkRepository.updateContactFlag(unreg, username)

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared and no result is
     * posted afterwards.
     */
    fun filterFreebeeContacts(phoneNo: t) = viewModelScope.launch {
        com.android.tools.r8.a.a(freebeeContactsResult)
        // viewModelScope dispatches on the main thread, which is why value can be assigned
        // directly instead of postValue.
        freebeeContactsResult.value = networkRepository.verifyFreebeeUser(phoneNo)
    }

}
