/*
 * Shows a contact picker that switches between a sync placeholder, a permission-denied panel and a
 * two-section list (favourites above all contacts), plus a separate results list fed by a delayed
 * search box. onActivityCreated wires the toolbar, both RecyclerViews and the text watcher, then
 * checks permissions: with them it observes contacts, scheduling a sync first if the cache is not
 * synced, and without them it either shows the settings panel or requests permissions with code
 * 10. The answer arrives in onRequestPermissionsResult, and onResume repeats the sync check each
 * time the screen returns. Contact data comes back through the overridden show and display
 * callbacks. refreshRequested, set only by swipe-to-refresh, keeps the sync placeholder hidden
 * from then on.
 */
package com.dorvimex.freebee.messaging.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkManager
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.common.LocationPermissionHelper
import com.dorvimex.freebee.framework.datasource.cache.model.ContactAndNumbers
import com.dorvimex.freebee.framework.datasource.cache.model.ContactDataAndContacts
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.presentation.ui.contact.ContactAdapter
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactGroupItem
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactListGroupItem
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactViewModel
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.getContactNumber
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.util.Resource
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.android.synthetic.main.fragment_select_contact.*
import strings.NativeUtils

class SelectContactFragment : HiltContactFragmentBase() {

    lateinit var permissionHelper: LocationPermissionHelper
    /**
     * Holds favoritesSection then allContactsSection in that order, so favourites always render
     * above the full list. It is assigned in onActivityCreated, so a callback that calls
     * notifyDataSetChanged before then throws UninitializedPropertyAccessException.
     */
    private lateinit var contactsAdapter: GroupAdapter<com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder>
    /**
     * Backs rv_results, kept apart from rv_contacts, and starts from an empty mutable list.
     */
    lateinit var searchAdapter: ContactAdapter
    private val favoritesSection: Section = Section()
    private val allContactsSection: Section = Section()
    /**
     * Read by observeSearchResults at call time, so it must hold the new query before that call.
     */
    var searchQuery: String = NativeUtils.getString(21937)
    /**
     * Set to true on the first swipe-to-refresh, and nothing here sets it back to false. From then
     * on refreshContacts, onResume and the permission-granted path keep ll_sync hidden.
     */
    private var refreshRequested: Boolean = false

    /**
     * Built on first access because requireContext() throws before the fragment is attached. It
     * cannot be dismissed by back or an outside touch, and the transparent window background
     * leaves only the custom layout visible.
     */
    val progressDialog by lazy {
        val builder = MaterialDialog.Builder(requireContext()).apply {
            customView(R.layout.dialog_progress, false)
            cancelable(false)
            canceledOnTouchOutside(false)
        }
        MaterialDialog(builder).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object

    /**
     * Returns null when the fragment has no view, that is before onCreateView or after the view is
     * destroyed.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * Each call registers a new observer bound to the view lifecycle. Observers from earlier calls
     * are not removed here and only go away when the view is destroyed.
     */
    fun observeSearchResults() {
        viewModel.getContactEntities(searchQuery).observe(viewLifecycleOwner, SearchResultsObserver(this))
    }

    /**
     * Hides the list and the denied panel while a refresh runs. The sync placeholder shows only if
     * no swipe-refresh has happened yet.
     */
    override fun refreshContacts() {
        ll_sync.visibility =
            if (refreshRequested) View.GONE else View.VISIBLE
        ll_denied_permission.visibility = View.GONE
        rv_contacts.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_select_contact, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        toolbarNotif.bindNotificationIcon()
        toolbarTitle.text = NativeUtils.getString(21966)

        toolbarClose.setOnClickListener {
            com.google.android.gms.tasks.m.b(this)
            // fragmentManager is null when the fragment is detached, and then nothing is popped.
            fragmentManager?.popBackStack()
        }
        toolbarNotif.setOnClickListener {
            com.google.android.gms.tasks.m.b(this)
            pushFragmentAt(NotificationFragment(), 1)
        }

        WorkManager.getInstance(requireContext())

        permissionHelper = LocationPermissionHelper(requireActivity())

        btn_addContact.setOnClickListener(OpenContactDetailsListener(this))

        // The sections are fields that outlive the view, so clearing them before re-adding keeps a
        // recreated view from showing stale items twice.
        favoritesSection.clear()
        allContactsSection.clear()
        contactsAdapter = GroupAdapter<com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder>().apply {
            add(favoritesSection)
            add(allContactsSection)
        }
        rv_contacts.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = contactsAdapter
        }

        searchAdapter = ContactAdapter(mutableListOf(), ClearFocusSelectFunction(this))
        rv_results.apply {
            layoutManager = LinearLayoutManager(this@SelectContactFragment.context)
            adapter = searchAdapter
        }

        search_edit_text.inputType = InputType.TYPE_CLASS_TEXT
        search_edit_text.maxLines = 1

        // One shared LongRef, so the watcher and the runnable read and write the same timestamp,
        // starting at 0.
        val timeLastTextChanged = Ref.LongRef()
        timeLastTextChanged.element = 0L

        // Handler that runs the delayed contact search
        val searchHandler = Handler()
        // The same 1000 ms value goes to both the watcher and the runnable, so their timing
        // agrees.
        val delay = 1000L
        val searchRunnable = DelayedSearchRunnable(this, timeLastTextChanged, delay)

        search_edit_text.addTextChangedListener(
            SearchTextWatcher(this, timeLastTextChanged, searchHandler, searchRunnable, delay)
        )

        btn_cancel.setOnClickListener(ClearSearchClickListener(this))

        if (permissionHelper.hasAllLocationPermissions()) {
            ll_sync.visibility = View.VISIBLE
            swipeToRefresh.visibility = View.GONE
            ll_denied_permission.visibility = View.GONE
            rv_contacts.visibility = View.GONE

            // Only the unsynced branch schedules a sync. Both branches then observe contacts.
            if (viewModel.cacheRepository.isContactsSynced()) {
                observeContacts()
            } else {
                scheduleContactsSync()
                observeContacts()
            }
        } else {
            // Compare the stored flag with the rationale state to show either the settings screen or the prompt
            val activity = requireActivity()
            val permission = NativeUtils.getString(21980)
            val isFirstTime = activity.getSharedPreferences(NativeUtils.getString(21978), 0).getBoolean(
                permission, false
            )
            // If the stored boolean and the rationale flag differ (for example, stored true while
            // rationale is false), the denied panel with a settings button appears. If they match,
            // both permissions are requested with code 10.
            if (isFirstTime != activity.shouldShowRequestPermissionRationale(permission)) {
                ll_sync.visibility = View.GONE
                swipeToRefresh.visibility = View.GONE
                ll_denied_permission.visibility = View.VISIBLE
                rv_contacts.visibility = View.GONE
                btn_allow_access.setOnClickListener(OpenAppSettingsListener(this))
            } else {
                ll_sync.visibility = View.GONE
                requestPermissions(
                    arrayOf(
                        permission,
                        NativeUtils.getString(21981)
                    ),
                    10
                )
            }
        }

        // refreshRequested is set before refreshContacts so the placeholder stays hidden, then the
        // upload runs with refresh = true.
        swipeToRefresh.setOnRefreshListener {
            refreshRequested = true
            refreshContacts()
            uploadContacts(refresh = true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only grantResults[0] decides the branch. An empty array, which Android returns when the
        // request is interrupted, counts as a denial.
        if (requestCode == 10) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Here user denied the permission
                val editor = requireActivity().getSharedPreferences(NativeUtils.getString(21992), 0).edit()
                editor.putBoolean(NativeUtils.getString(21994), true)
                // commit writes synchronously, so the flag is stored before the UI changes below.
                editor.commit()

                // Hide loading and sync contact UI
                ll_sync.visibility = View.GONE
                swipeToRefresh.visibility = View.GONE

                // Show permission denied UI
                ll_denied_permission.visibility = View.VISIBLE
                rv_contacts.visibility = View.GONE
                btn_allow_access.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        val intent = Intent(
                            NativeUtils.getString(15039),
                            Uri.parse(
                                StringBuilder().append(NativeUtils.getString(15037)).append(requireActivity().packageName).toString()
                            )
                        ).apply {
                            addCategory(NativeUtils.getString(15040))
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        startActivityForResult(intent, 999)
                    }
                })
            } else {
                // Here user allowed the permission
                ll_sync.visibility = if (refreshRequested) View.GONE else View.VISIBLE
                ll_denied_permission.visibility = View.GONE
                rv_contacts.visibility = View.GONE

                // Schedules the sync before observing, the same order used in onActivityCreated's
                // unsynced branch.
                scheduleContactsSync()
                observeContacts()
            }
        }
        // super is called after the handling, for every request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Runs on every return to the screen, for example coming back from the settings page. With
     * permission and no sync, it shows the placeholder, schedules a sync and observes. With
     * permission and a sync, it only observes. Without permission, nothing changes.
     */
    override fun onResume() {
        super.onResume()

        if (permissionHelper.hasAllLocationPermissions() && !viewModel.cacheRepository.isContactsSynced()) {
            ll_sync.visibility = if (refreshRequested) View.GONE else View.VISIBLE
            ll_denied_permission.visibility = View.GONE
            rv_contacts.visibility = View.GONE
            scheduleContactsSync()
            observeContacts()
        } else if (permissionHelper.hasAllLocationPermissions() && viewModel.cacheRepository.isContactsSynced()) {
            observeContacts()
        }
    }

    /**
     * An empty list returns to the sync placeholder without clearing allContactsSection, so old
     * items stay in the hidden list. swipeToRefresh visibility is left untouched in that branch.
     */
    override fun showContacts(contacts: List<ContactDataAndContacts>) {
        if (contacts.isEmpty()) {
            // Stop refreshing and show sync contact UI
            swipeToRefresh.isRefreshing = false
            ll_sync.visibility = View.VISIBLE
            ll_denied_permission.visibility = View.GONE
            rv_contacts.visibility = View.GONE
        } else {
            // Show contact list UI
            swipeToRefresh.visibility = View.VISIBLE
            swipeToRefresh.isRefreshing = false
            ll_sync.visibility = View.GONE
            ll_denied_permission.visibility = View.GONE
            rv_contacts.visibility = View.VISIBLE

            allContactsSection.update(toContactItems(contacts))
        }
        contactsAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the list for any Resource state. When data is null, the section keeps its previous
     * items, though the adapter is still notified.
     */
    override fun displayContactResult(result: Resource<List<ContactDataAndContacts>>) {
        // Show contact list UI
        swipeToRefresh.visibility = View.VISIBLE
        swipeToRefresh.isRefreshing = false
        ll_sync.visibility = View.GONE
        ll_denied_permission.visibility = View.GONE
        rv_contacts.visibility = View.VISIBLE

        result.data?.apply {
            allContactsSection.update(toContactItems(this))
        }
        contactsAdapter.notifyDataSetChanged()
    }

    /**
     * Hides all three panels and leaves swipeToRefresh as it was. It falls back to the application
     * context when detached, so the toast can still be created. Duration 0 is Toast.LENGTH_SHORT.
     */
    override fun showMessage(message: String) {
        ll_sync.visibility = View.GONE
        ll_denied_permission.visibility = View.GONE
        rv_contacts.visibility = View.GONE
        android.widget.Toast.makeText(
            context ?: AppVNOApplication.appContext, message, 0
        ).show()
    }

    /**
     * A non-empty list rebuilds favourites as a single ContactListGroupItem holding only entities
     * with isFave. For example, 5 contacts with 2 favourites give one item holding 2. With no
     * favourites, the item gets an empty list rather than the section being cleared.
     */
    override fun showContactEntities(contacts: List<ContactEntity>) {
        if (contacts.isNotEmpty()) {
            favoritesSection.clear()
            favoritesSection.add(ContactListGroupItem(requireActivity(), contacts.filter { it.isFave }, ::selectContact))
            rv_contacts.scrollToPosition(0)
        } else {
            favoritesSection.clear()
        }
    }

    /**
     * Runs in viewModelScope, so the lookup is tied to the ViewModel's lifetime rather than the
     * view's. The callback casts its argument to ContactAndNumbers, so any other type throws
     * ClassCastException.
     */
    fun selectContact(contact: ContactEntity) {
        viewModel.viewModelScope.launch {
            getContactNumber(viewModel, { ContactLookupFunction(this@SelectContactFragment, contact)(it as ContactAndNumbers) }, contact.id)
        }
    }

    // Removes the first matching known prefix from the text
    fun stripPrefix(text: String): String {
        // At most one prefix is removed, and the first prefix is checked first. If the text is
        // first prefix, then second prefix, then "x", the result is second prefix plus "x",
        // because the second check is skipped.
        var result = text
        val firstPrefix = NativeUtils.getString(21938)
        if (result.startsWith(firstPrefix)) {
            result = result.removePrefix(firstPrefix)
        } else {
            val secondPrefix = NativeUtils.getString(21939)
            if (result.startsWith(secondPrefix)) {
                result = result.removePrefix(secondPrefix)
            }
        }
        return result
    }

    /**
     * Produces one ContactGroupItem per input element, in the same order, each routing its click
     * to selectContact. An empty input yields an empty list, which Section.update uses to clear
     * the section.
     */
    fun toContactItems(result: List<ContactDataAndContacts>): List<ContactGroupItem> {
        return result.map { contactData ->
            ContactGroupItem(requireActivity(), contactData
            ) { contactEntity -> selectContact(contactEntity) }
        }
    }

}
