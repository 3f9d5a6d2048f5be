/*
 * A fragment that lists the device's contacts, with favourites on top, so one can be picked when
 * sending bee coins. onActivityCreated wires the toolbar and a GroupAdapter of two sections, then
 * checks permissions through LocationPermissionHelper: it either starts syncing contacts, asks for
 * permissions, or shows a "denied" panel whose button opens an external screen. The base-class
 * callbacks (displayContactResult, showContacts, showContactEntities, showMessage) then switch
 * which of the sync panel, denied panel and list is visible and refill the sections.
 * onRequestPermissionsResult and onResume repeat the sync start when permission arrives later.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import android.widget.Toast
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkManager
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.common.LocationPermissionHelper
import com.dorvimex.freebee.framework.datasource.cache.model.ContactDataAndContacts
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactGroupItem
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactListGroupItem
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactViewModel
import com.dorvimex.freebee.framework.presentation.ui.customView.BaseDialogFragment
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.util.Resource
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import strings.NativeUtils

class SendBeeCoinContactsFragment : HiltContactFragmentBase() {

    /**
     * Taken from the activity's ViewModelProvider, so every fragment of the same activity gets
     * this one instance.
     */
    lateinit var contactViewModel: ContactViewModel
    /**
     * Created in onActivityCreated; the display callbacks call notifyDataSetChanged on it, so they
     * must not run before that.
     */
    private lateinit var contactsAdapter: GroupAdapter<com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder>
    /**
     * Both sections are fields, so they outlive the view and are cleared before being attached to
     * a new adapter.
     */
    private val favoriteSection = Section()
    private val contactSection = Section()
    var contactDialog: MaterialDialog? = null

    private lateinit var permissionChecker: LocationPermissionHelper
    private var isRefreshing = false
    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires;
     * registering later in the lifecycle throws.
     */
    val contactPickerLauncher = registerForActivityResult(StartActivityForResult(), ResultIgnoringCallback)

    /**
     * Drives both toolbar icons: actionType 0 pops the back stack and 1 opens
     * NotificationFragment. Any other value does nothing, and target must be a
     * SendBeeCoinContactsFragment or the cast throws.
     */
    class ToolbarClickListener(private val actionType: Int, private val target: Any) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (actionType) {
                // With no fragment manager attached, the safe call makes the click a no-op.
                0 -> (target as SendBeeCoinContactsFragment).fragmentManager?.popBackStackImmediate()
                1 -> {
                    val fragment: BaseDialogFragment = target as SendBeeCoinContactsFragment
                    fragment.navigateTo(NotificationFragment(), 1
                        , NativeUtils.getString(9095))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =  inflater.inflate(R.layout.fragment_send_bee_coin_contacts, container, false)

    /**
     * Shows the sync panel unless a pull-to-refresh started it, in which case the
     * SwipeRefreshLayout spinner already shows progress.
     */
    override fun refreshContacts() {
        requireView().findViewById<LinearLayout>(R.id.ll_sync).visibility = if (isRefreshing) View.GONE else View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_denied_permission).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_contacts).visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        contactViewModel = ViewModelProvider(requireActivity()).get(ContactViewModel::class.java)

        bindNotificationIcon(requireView().findViewById(R.id.toolbarNotif))
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = NativeUtils.getString(12820)
        requireView().findViewById<ImageView>(R.id.toolbarClose).setOnClickListener(ToolbarClickListener(0, this))
        requireView().findViewById<ImageView>(R.id.toolbarNotif).setOnClickListener(ToolbarClickListener(1, this))

        WorkManager.getInstance(requireContext())
        permissionChecker = LocationPermissionHelper(requireActivity())

        // Clearing first keeps a re-created view from showing the items of the previous view
        // twice.
        favoriteSection.clear()
        contactSection.clear()
        contactsAdapter = GroupAdapter()
        // Favourites are added first, so they render above the full contact list.
        contactsAdapter.add(favoriteSection)
        contactsAdapter.add(contactSection)
        val rvContacts = requireView().findViewById<RecyclerView>(R.id.rv_contacts)
        rvContacts.layoutManager = LinearLayoutManager(requireActivity())
        rvContacts.adapter = contactsAdapter

        val permission = permissionChecker.hasAllLocationPermissions()

        // Granted: show the sync panel and observe; the sync is scheduled only while the
        // repository reports contacts as unsynced.
        if (permission) {
            requireView().findViewById<LinearLayout>(R.id.ll_sync).visibility = View.VISIBLE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_denied_permission).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_contacts).visibility = View.GONE
            if (contactViewModel.cacheRepository.isContactsSynced()) {
                observeContacts()
            } else {
                scheduleContactsSync()
                observeContacts()
            }
        } else {
            // With nothing stored the flag reads false, and on a first request the rationale is
            // false too, so the two match and the permission dialog is shown.
            val sharedPreferences = requireActivity().getSharedPreferences(NativeUtils.getString(12831), Context.MODE_PRIVATE)
            val permissionName = NativeUtils.getString(12833)
            // The stored flag and the rationale state agree: the permission can still be requested
            if (sharedPreferences.getBoolean(permissionName, false) == requireActivity().shouldShowRequestPermissionRationale(
                    permissionName))
            {
                requireView().findViewById<LinearLayout>(R.id.ll_sync).visibility = View.GONE
                // Request code 10 is matched in onRequestPermissionsResult.
                requestPermissions(arrayOf(permissionName, NativeUtils.getString(12834)), 10)
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_sync).visibility = View.GONE
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_denied_permission).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_contacts).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btn_allow_access).setOnClickListener(AppSettingsClickListener(this))
            }

        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).setOnRefreshListener {
            // Once set, isRefreshing keeps the sync panel hidden in every later visibility update,
            // so the spinner is the only progress cue.
            isRefreshing = true
            requireView().findViewById<LinearLayout>(R.id.ll_sync).visibility = if (isRefreshing) View.GONE else View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_denied_permission).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_contacts).visibility = View.GONE
            uploadContacts(true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 10) {
            // Only the first grant result decides. An empty array, as when the request is
            // interrupted, counts as a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // commit = true writes synchronously, so the flag is on disk before the next check
                // reads it.
                requireActivity().getSharedPreferences(NativeUtils.getString(12844), Context.MODE_PRIVATE).edit(commit = true) {
                    putBoolean(NativeUtils.getString(12846), true)
                }
                requireView().findViewById<LinearLayout>(R.id.ll_sync).visibility = View.GONE
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_denied_permission).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_contacts).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btn_allow_access).setOnClickListener {
                    val intent = Intent(
                        NativeUtils.getString(9177), Uri.parse(
                            NativeUtils.getString(9175) + requireActivity().packageName
                        )
                    )
                    intent.addCategory(NativeUtils.getString(9178))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    // The launcher's callback ignores the result. Any change made on the opened
                    // screen is picked up by onResume when the user returns.
                    contactPickerLauncher.launch(intent)
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_sync).visibility = if (isRefreshing) View.GONE else View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_denied_permission).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rv_contacts).visibility = View.GONE
                // Granted: same path as the granted branch in onActivityCreated, with the sync
                // panel hidden during a pull-to-refresh.
                scheduleContactsSync()
                observeContacts()
            }
        }
        // Called for every request code, so codes other than 10 still reach the base handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // permissionChecker is set in onActivityCreated, which runs before onResume. This catches
        // permission granted outside the in-app dialog, and skips work once contacts are synced.
        if (permissionChecker.hasAllLocationPermissions() && !contactViewModel.cacheRepository.isContactsSynced()) {
            requireView().findViewById<LinearLayout>(R.id.ll_sync).visibility = if (isRefreshing) View.GONE else View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_denied_permission).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_contacts).visibility = View.GONE
            scheduleContactsSync()
            observeContacts()
        }
    }

    /**
     * Stops the refresh spinner and shows the list even when contactResult.data is null. In that
     * case contactSection keeps its earlier items.
     */
    override fun displayContactResult(contactResult: Resource<List<ContactDataAndContacts>>) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).visibility = View.VISIBLE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
        requireView().findViewById<LinearLayout>(R.id.ll_sync).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_denied_permission).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_contacts).visibility = View.VISIBLE
        // Section.update diffs against the current items; the full notify afterwards redraws the
        // adapter anyway.
        contactResult.data?.let { contacts -> contactSection.update(buildContactItems(contacts)) }
        contactsAdapter.notifyDataSetChanged()
    }

    private fun buildContactItems(contacts: List<ContactDataAndContacts>): List<ContactGroupItem> {
        // One ContactGroupItem per contact. Its click handler loads that contact's details and
        // hands them to ContactNumbersDialogObserver.
        return contacts.map { contactData ->
            ContactGroupItem(requireActivity(), contactData) {
                // Observing with viewLifecycleOwner drops the observer when the view is destroyed,
                // so a late result cannot touch a dead view.
                contactViewModel.getContactDetails(it.id).observe(viewLifecycleOwner, ContactNumbersDialogObserver(this, it))
            }
        }
    }

    /**
     * Hides all three panels but leaves the swipe container as it is. Without a fragment context,
     * the toast uses the application context.
     */
    override fun showMessage(message: String) {
        requireView().findViewById<LinearLayout>(R.id.ll_sync).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_denied_permission).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_contacts).visibility = View.GONE
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(
            context ?: AppVNOApplication.appContext, message, 0).show()
    }

    override fun showContacts(contacts: List<ContactDataAndContacts>) {
        // An empty list brings back the sync panel and leaves contactSection untouched, so earlier
        // items stay in the adapter behind the hidden list.
        if (contacts.isEmpty()) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
            requireView().findViewById<LinearLayout>(R.id.ll_sync).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_denied_permission).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_contacts).visibility = View.GONE
        } else {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).visibility = View.VISIBLE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh).isRefreshing = false
            requireView().findViewById<LinearLayout>(R.id.ll_sync).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_denied_permission).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_contacts).visibility = View.VISIBLE
            contactSection.update(buildContactItems(contacts))
        }
        contactsAdapter.notifyDataSetChanged()
    }

    /**
     * Favourites are rebuilt on every call rather than diffed.
     */
    override fun showContactEntities(contacts: List<ContactEntity>) {
        if (contacts.isNotEmpty()) {
            favoriteSection.clear()
            // All favourites go into a single ContactListGroupItem, which is added even when no
            // entity has isFave set.
            contacts.filter { it.isFave }.let { favoriteSection.add(ContactListGroupItem(requireActivity(), it, ContactSelectionHandler(this))) }
            // Jumps to the top so the favourites row just rebuilt is in view.
            requireView().findViewById<RecyclerView>(R.id.rv_contacts).scrollToPosition(0)
        } else {
            favoriteSection.clear()
        }
    }

    /**
     * Lists the given phone numbers in a dialog. displayName must not be null, because the !!
     * below throws before the dialog is built.
     */
    fun showContactChooser(phoneNumbers: List<String>, displayName: String?) {
        // A detached fragment has no context for a dialog, so it returns without showing anything.
        context ?: return
        val options = MaterialDialog.Builder(context ?: requireContext()).also { builder ->
            if (phoneNumbers.isNotEmpty()) {
                // Each number becomes one dialog item; ContactSelectListener receives the same
                // list and the display name.
                builder.items(*phoneNumbers.map { it.toString() }.toTypedArray())
            } else if (phoneNumbers.isEmpty()) {
                builder.items(listOf<String>())
            }

            builder.itemsCallback(ContactSelectListener(this, phoneNumbers, displayName!!))
        }

        // The shown dialog is kept in contactDialog, a public field, so it stays reachable after
        // this method returns.
        contactDialog = options.title(NativeUtils.getString(12794)).show()

    }

    /** instance of ActivityResultCallback that ignores everything. */
    object ResultIgnoringCallback : ActivityResultCallback<ActivityResult> {
        /**
         * Left empty on purpose: the result of the launched screen carries nothing used here.
         */
        override fun onActivityResult(result: ActivityResult) {
        }
    }

}
