/*
 * A contacts screen that lists favorites above all other contacts in one RecyclerView, using a
 * Groupie adapter with two sections. onActivityCreated builds the adapter and fast scroller, then
 * picks which pane to show (sync placeholder, denied-permission panel, or list) from the
 * permission and sync state. It then observes contacts, schedules a sync, or asks for permissions
 * with request code 10. Results arrive through showContacts, showContactEntities and
 * displayContactResult. These all touch the lateinit adapter, so they must run after
 * onActivityCreated.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.widget.Toast
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.impl.WorkManagerImpl
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.common.LocationPermissionHelper
import com.dorvimex.freebee.framework.datasource.cache.model.ContactDataAndContacts
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import com.dorvimex.freebee.framework.presentation.ui.contactdetails.ContactDetailsFragment
import com.dorvimex.freebee.util.Resource
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import kotlinx.android.synthetic.main.fragment_all_contacts.*

class AllContactsFragment constructor(): ContactHiltFragment() {
    // Set to true only by the swipe listener; while true, onResume and refreshContacts keep the
    // sync placeholder hidden so only the refresh spinner shows.
    private var refreshing: Boolean = false

    // The favorites section is added to the adapter before contactsSection, so favorites always
    // render at the top.
    var favoritesSection = Section()
    var contactsSection = Section()
    private lateinit var adapter: GroupAdapter<com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder>

    private lateinit var permissionHelper: LocationPermissionHelper

    // The result is ignored; onResume re-checks permissions when the user comes back from the
    // settings screen.
    val settingsLauncher = registerForActivityResult(StartActivityForResult()) { /* do nothing */ }




    companion object{
        const val MAX_CONTACTS: Int = 999
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_all_contacts, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        WorkManagerImpl.getInstance(requireContext())

        permissionHelper = LocationPermissionHelper(requireActivity())

        // The sections are fields that outlive the view, so they are emptied before being attached
        // to the new adapter; otherwise items from an earlier view would stay.
        favoritesSection.clear()
        contactsSection.clear()

        adapter = GroupAdapter<com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder>()
        adapter.add(favoritesSection)
        adapter.add(contactsSection)

        rv_contacts.layoutManager =
            LinearLayoutManager(requireActivity())
        rv_contacts.adapter = adapter



        //  Fast Scroller
        fastScrollerView.addOnLayoutChangeListener(
            FastScrollerLayoutListener(
                this
            )
        )
        fastScrollerView.setupWithRecyclerView(rv_contacts, IndicatorLabelMapper(this))
        fastscroller_thumb.setupWithFastScroller(fastScrollerView)

        // With permission, the sync placeholder is shown until contacts arrive, and a sync is
        // scheduled only when the cache reports it has not synced yet.
        if (permissionHelper.hasAllLocationPermissions()) {
            ll_sync.visibility = View.VISIBLE
            swipeToRefresh.visibility = View.GONE
            ll_denied_permission.visibility = View.GONE
            rv_contacts.visibility = View.GONE
            cv_scroller.visibility = View.GONE
            if (viewModel.cacheRepository.isContactsSynced()) {
                observeContacts()
            } else {
                scheduleContactsSync()
                observeContacts()
            }
        } else {
            val sharedPreferences = requireActivity().getSharedPreferences(
                lfkodi.p.a(41197),
                Context.MODE_PRIVATE
            )

            // The stored flag is written as true only after a denial. Not asked yet: false vs
            // false, so permissions are requested. Denied once: true vs true, so they are
            // requested again. Denied with "don't ask again": true vs false, so the denied panel
            // with a settings button is shown.
            if (sharedPreferences.getBoolean(
                    lfkodi.p.a(41199),
                    false
                ) !=
                requireActivity().shouldShowRequestPermissionRationale(
                    lfkodi.p.a(41199)
                )
            ) {
                ll_sync.visibility = View.GONE
                swipeToRefresh.visibility = View.GONE
                ll_denied_permission.visibility = View.VISIBLE
                rv_contacts.visibility = View.GONE
                cv_scroller.visibility = View.GONE
                btn_allow_access.setOnClickListener(AppSettingsClickListener(this))
            } else {
                ll_sync.visibility = View.GONE

                // Request code 10 is the only code handled in onRequestPermissionsResult.
                requestPermissions(
                    arrayOf(
                        lfkodi.p.a(41199),
                        lfkodi.p.a(41200)), 10
                )
            }
        }


        // Marks the refresh as user-started before refreshContacts, so the placeholder stays
        // hidden behind the spinner.
        swipeToRefresh.setOnRefreshListener {
            refreshing = true
            refreshContacts()
            uploadContacts(refresh = true)
        }


    }
    val chars: CharArray = lfkodi.p.a(41158).toCharArray()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 10) {
            // Only the first grant result is checked; an empty array counts as a denial.
            if (grantResults.isNotEmpty() &&
                grantResults.get(0) == PackageManager.PERMISSION_GRANTED
            ) {

                ll_sync.visibility = View.VISIBLE
                swipeToRefresh.visibility = View.GONE
                ll_denied_permission.visibility = View.GONE
                rv_contacts.visibility = View.GONE
                cv_scroller.visibility = View.GONE
                scheduleContactsSync()
                observeContacts()
            } else {

                val sharedPreferences = requireActivity().getSharedPreferences(
                    lfkodi.p.a(41212),
                    Context.MODE_PRIVATE
                )
                val editor = sharedPreferences.edit()
                editor.putBoolean(lfkodi.p.a(41214), true)
                // commit writes the flag synchronously, so the next onActivityCreated comparison
                // sees it.
                editor.commit()

                ll_sync.visibility = View.GONE
                swipeToRefresh.visibility = View.GONE
                ll_denied_permission.visibility = View.VISIBLE
                rv_contacts.visibility = View.GONE
                cv_scroller.visibility = View.GONE


                // Opens the intent through settingsLauncher; the data URI is a prefix with this
                // app's package name appended.
                btn_allow_access.setOnClickListener { view ->
                    val intent =
                        Intent(
                            lfkodi.p.a(27402),
                            Uri.parse(lfkodi.p.a(27400) + requireActivity().packageName)
                        )
                    intent.addCategory(lfkodi.p.a(27403))
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                    settingsLauncher.launch(intent, null)
                }

            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Without permission nothing changes here. With permission, an unsynced cache triggers a
        // new sync, and a synced cache just re-observes.
        if (permissionHelper.hasAllLocationPermissions() &&
            !viewModel.cacheRepository.isContactsSynced()
        ) {
            ll_sync.visibility = if (!refreshing) View.VISIBLE else View.GONE
            ll_denied_permission.visibility = View.GONE
            rv_contacts.visibility = View.GONE
            cv_scroller.visibility = View.GONE
            scheduleContactsSync()
            observeContacts()
        } else if (permissionHelper.hasAllLocationPermissions() &&
            viewModel.cacheRepository.isContactsSynced()) {
            observeContacts()
        }
    }


    override fun showContacts(contacts: List<ContactDataAndContacts>) {
        // On an empty list the spinner stops and the placeholder shows, but swipeToRefresh
        // visibility is left unchanged and contactsSection keeps its old items.
        if(contacts.isNullOrEmpty()) {
            swipeToRefresh.isRefreshing = false
            ll_sync.visibility = View.VISIBLE
            ll_denied_permission.visibility = View.GONE
            rv_contacts.visibility = View.GONE
            cv_scroller.visibility = View.GONE
        } else {
            swipeToRefresh.isRefreshing = false
            ll_sync.visibility = View.GONE
            swipeToRefresh.visibility = View.VISIBLE
            ll_denied_permission.visibility = View.GONE
            rv_contacts.visibility = View.VISIBLE
            cv_scroller.visibility = View.VISIBLE

            contactsSection.update(toContactItems(contacts))
        }

        // Runs in both branches, so the empty case still redraws the adapter.
        adapter.notifyDataSetChanged()
    }

    override fun showContactEntities(contacts: List<ContactEntity>) {
        // The favorites section holds one ContactListGroupItem over the filtered favorites. For
        // example, 3 contacts with 1 favorite give a single group item holding 1 contact. A
        // non-empty list with no favorites still adds an item with an empty list.
        if(!contacts.isNullOrEmpty()) {
            favoritesSection.clear()
            favoritesSection.add(
                ContactListGroupItem(
                    requireActivity(),
                    contacts.filter { it.isFave },
                    ContactClickHandler(this)
                )
            )
            // Scrolls to the top so the favorites just added at position 0 are visible.
            rv_contacts.scrollToPosition(0)
        } else {
            favoritesSection.clear()
        }
    }

    // Each contact becomes a ContactGroupItem whose click handler checks the phone content
    // provider for a row matching the contact's id before opening details.
    fun toContactItems(contacts: List<ContactDataAndContacts>) = contacts.map { contactDataAndContacts ->
        ContactGroupItem(requireActivity(), contactDataAndContacts ) {
            val id = it.id
            val phoneCursor: Cursor? = AppVNOApplication.appContext.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null,
                lfkodi.p.a(27189),
                arrayOf(id),
                null
            )
            var haspPhone = false
            // The cursor is closed on both paths, whether or not a row was found.
            if(phoneCursor != null && phoneCursor.moveToFirst()) {
                haspPhone = true
                phoneCursor.close()
            } else {
                if(phoneCursor != null) {
                    phoneCursor.close()
                }
            }
            // With no phone row, the contact is refreshed and deleted through the view model, then
            // the list is observed again; otherwise the details screen opens at position 1 with
            // the smart-call setting.
            if(!haspPhone) {
                viewModel.refreshContact(it.id)
                viewModel.deleteContact(it.id)
                observeContacts()
            } else {
                pushFragmentAt(ContactDetailsFragment.newInstance(it,
                    viewModel.cacheRepository.getSmartCalls()), 1)
            }
        }
    }

    override fun displayContactResult(contacts: Resource<List<ContactDataAndContacts>>) {
        swipeToRefresh.visibility = View.VISIBLE
        swipeToRefresh.isRefreshing = false
        ll_sync.visibility = View.GONE
        ll_denied_permission.visibility = View.GONE
        rv_contacts.visibility = View.VISIBLE
        cv_scroller.visibility = View.VISIBLE

        // When the resource has no data, contactsSection keeps its current items but the list is
        // still made visible.
        contacts.data?.let { contactsList ->
            contactsSection.update(toContactItems(contactsList))
        }
        adapter.notifyDataSetChanged()
    }



    override fun showMessage(message: String) {
        ll_sync.visibility = View.GONE
        ll_denied_permission.visibility = View.GONE
        rv_contacts.visibility = View.GONE
        cv_scroller.visibility = View.GONE
        // The context falls back to the application context when the fragment is detached;
        // duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(
            context ?: AppVNOApplication.appContext,
            message,
            0
        ).show()
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }


    override fun refreshContacts() {
        // Hides the list and scroller until new data arrives through showContacts or
        // displayContactResult.
        ll_sync.visibility = if (!refreshing) View.VISIBLE else View.GONE
        ll_denied_permission.visibility = View.GONE
        rv_contacts.visibility = View.GONE
        cv_scroller.visibility = View.GONE
    }

}
