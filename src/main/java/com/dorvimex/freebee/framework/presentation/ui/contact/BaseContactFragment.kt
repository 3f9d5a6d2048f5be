/*
 * Provides the shared behaviour of the contact screens: a fragment-scoped ContactViewModel, a
 * WorkManager handle fetched once the activity exists, and helpers whose results come back through
 * the abstract callbacks. scheduleContactsSync registers a periodic ContactsWorker run.
 * uploadContacts turns the view model's contact list into a JSON body of phone numbers and sends
 * it through ContactNetworkBoundResource. observeContacts forwards database changes to the screen.
 * Every observer here is bound to viewLifecycleOwner, so these helpers must be called while a view
 * exists, and they stop delivering when it is destroyed.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dorvimex.freebee.framework.datasource.cache.model.ContactDataAndContacts
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.datasource.network.repository.ContactNetworkBoundResource
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactViewModel
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment
import com.dorvimex.freebee.framework.service.ContactsWorker
import com.dorvimex.freebee.util.Resource
import java.util.concurrent.TimeUnit
import lfkodi.p as NativeUtils

abstract class BaseContactFragment : BaseDialogFragment() {

    val viewModel: ContactViewModel by viewModels()

    /**
     * Assigned in onActivityCreated; calling scheduleContactsSync before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var workManager: WorkManager


    /**
     * Callbacks implemented by the concrete contact screens
     */

    abstract fun displayContactResult(resource: Resource<List<ContactDataAndContacts>>)

    abstract fun refreshContacts()

    abstract fun showMessage(message: String)

    abstract fun showContacts(contactDataAndContacts: List<ContactDataAndContacts>)

    abstract fun showContactEntities(contactEntities: List<ContactEntity>)

    /**
     * Lifecycle methods
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        workManager = WorkManager.getInstance(requireContext())
    }

    /**
     * With KEEP, a second call while the unique work already exists leaves the existing schedule
     * alone instead of restarting its 15-minute period. Retries back off linearly from 10000 ms,
     * so the first retry waits about 10 s and the second about 20 s.
     */
    fun scheduleContactsSync() {
        // Define constraints for work
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Create periodic work request
        val periodicRequest = PeriodicWorkRequestBuilder<ContactsWorker>(15, TimeUnit.MINUTES)
            .addTag(NativeUtils.a(44442)) // Tag for easy identification
            .setConstraints(constraints) // Apply constraints
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .build()

        workManager.enqueueUniquePeriodicWork(
            NativeUtils.a(44446),
            ExistingPeriodicWorkPolicy.KEEP,
            periodicRequest
        )
    }

    fun uploadContacts(refresh:Boolean) {
        val contactsLiveData = viewModel.contacts
        // Each non-null emission marks contacts as syncing, rebuilds the number array from scratch
        // and starts a new ContactNetworkBoundResource whose states reach displayContactResult.
        contactsLiveData.observe(viewLifecycleOwner, { contacts ->
            contacts?.let {contactsArray ->
                viewModel.cacheRepository.setContactsSyncing(true)
                // Collect every distinct non-empty number after normalizing it
                val body = JsonObject()
                val numbers = JsonArray()
                for (contact in contactsArray) {
                    for (contactNumber in contact.contactNumbers) {
                        if (contactNumber.number.isNotEmpty()) {
                            // Each number goes through a regex replacement before the duplicate
                            // check, so the check compares the replaced form, not the raw number.
                            val number = Regex(NativeUtils.a(5317)).replace(contactNumber.number, NativeUtils.a(5318))
                            if (!numbers.toString().contains(number)) {
                                numbers.add(number)
                            }
                        }
                    }
                }
                body.add(NativeUtils.a(5320), numbers)
                val repository = viewModel.contactRepository
                // The refresh flag, the JSON body, the unmodified contact list and the
                // repository's session store all go to the resource together.
                ContactNetworkBoundResource(repository, refresh, body, contactsArray, repository.sessionStore).asLiveData()
                    .observe(viewLifecycleOwner, { resource -> displayContactResult(resource) })
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onViewCleanup runs after super.onDestroyView, giving subclasses one hook for releasing
        // view-bound state.
        onViewCleanup()
    }

    override fun onViewCleanup() {
        // Default implementation does nothing.
    }

    fun observeContacts() {
        // distinctUntilChanged drops emissions equal to the previous one. Entity lists reach
        // showContactEntities only when non-empty, while the joined contact data below is
        // forwarded even when it is empty.
        viewModel.contactRepository.cacheDao.getContacts(true).distinctUntilChanged().observe(viewLifecycleOwner) {
            contactEntities -> contactEntities?.let { if (it.isNotEmpty()) showContactEntities(contactEntities = it) }
        }
        viewModel.contactRepository.contactDao.getContactDataAndContacts().distinctUntilChanged().observe(viewLifecycleOwner) {
                contacts -> contacts?.let { showContacts(contactDataAndContacts = it) }
        }
    }

}
