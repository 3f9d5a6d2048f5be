/*
 * Shows one contact's details and call options for a ContactEntity passed in the fragment
 * arguments. onCreate and onResume both look the contact up in the Android contacts provider to
 * refresh displayName, and fall back to the entity's own name when the looked-up name is empty.
 * onViewCreated wires the toolbar, the numbers list, the ViewModel observers, a call-info dialog
 * and the action buttons, all through findCachedViewById, whose per-id cache is emptied in
 * onDestroyView. Call permission requests use request codes 0 to 2. A grant shows the search
 * result for that code, while a denial records a flag in shared preferences.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.tasks.a
import com.galnoto.android.stv.SpannableTextView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.common.LocationPermissionHelper
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.datasource.cache.model.ContactNumberEntity
import com.dorvimex.freebee.framework.presentation.ui.call.BaseCallFragment
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactNumberAdapter
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactViewModel
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import unnamed.ContactDetailsClickListener

class ContactDetailsFragment : BaseCallFragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so the same ViewModel is reused
     * across configuration changes for as long as the fragment lives.
     */
    val viewModel: ContactViewModel by viewModels()

    /**
     * Set in onCreate only when the arguments carry a parcelable for the key. Every use below
     * null-checks it, so a missing contact leaves the screen without name lookups or observers.
     */
    var contact: ContactEntity? = null
    /**
     * Read only through a null check in onRequestPermissionsResult; while it is null, a granted
     * permission shows nothing.
     */
    var contactNumber: ContactNumberEntity? = null
    var freebe: Boolean = false
    /**
     * Starts from a fixed string and is overwritten in onCreate and onResume whenever a contact is
     * present.
     */
    var displayName: String = lfkodi.p.a(3255)

    // Views looked up through findCachedViewById, keyed by id
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read twice, so a Bundle without the parcelable still lets the boolean
        // flag below be read.
        arguments?.let {
            val parcelable = it.getParcelable<ContactEntity>(lfkodi.p.a(3278))
            parcelable?.let { contactVal ->
                contact = contactVal
                // Queries phone rows of the contacts provider, filtered by the contact id and
                // asking for a single column.
                val cursor = requireActivity().contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    arrayOf(lfkodi.p.a(3280)),
                    lfkodi.p.a(3281), arrayOf(
                        contactVal.id
                    ), null
                )
                val nameOk: String
                // moveToFirst returns false on an empty result, so a contact with no phone rows
                // takes the fallback string. When several rows match, only the first is used.
                if (cursor != null && cursor.moveToFirst()) {
                    nameOk = cursor.getString(cursor.getColumnIndex(lfkodi.p.a(3280)))
                } else {
                    nameOk = lfkodi.p.a(3283)
                }
                // Closed right after the one value is read, on both branches, so the cursor is not
                // held open.
                cursor?.close()

                // Example: if the provider yields an empty name, displayName becomes the entity's
                // name; a non-empty provider name wins over the entity's name.
                displayName = if (nameOk.isEmpty()) {
                    contactVal.name
                } else nameOk
            }
        }
        arguments?.let {
            // getBoolean returns false when the key is missing, which matches the field's default.
            freebe = it.getBoolean(lfkodi.p.a(3284))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_contact_details, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the repository's cache every time the view goes away, not only when the fragment
        // itself is destroyed.
        viewModel.cacheRepository.clearCache()
        // Empties the view cache so the next view hierarchy is searched anew instead of returning
        // views from the destroyed one.
        onViewCleanup()
    }

    lateinit var utils: LocationPermissionHelper
    lateinit var numbersAdapter: ContactNumberAdapter
    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    val permissionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->

    }

    fun requestCallPermission(actionType: Int) {
        // actionType becomes the request code, so callers must pass 0, 1 or 2 for
        // onRequestPermissionsResult to act on the answer.
        requestPermissions(arrayOf(lfkodi.p.a(3277)), actionType)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Each handled code passes its own first argument to showSearchResult. Any other code only
        // reaches the super call at the end.
        when (requestCode) {
            0 -> {
                // A cancelled request delivers an empty grantResults, which is treated like a
                // denial. Example: requestCallPermission(1) followed by a grant, with contact and
                // contactNumber both set, shows the result for code 1.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    contact?.let { mContact ->
                        contactNumber?.let { mContactNumber ->
                            showSearchResult(
                                lfkodi.p.a(3295),
                                mContactNumber.number,
                                mContact.isFreebe,
                                displayName
                            )
                        }
                    }
                } else {
                    // On denial, true is stored under a fixed key in a private preferences file.
                    // commit writes synchronously, and its result is ignored.
                    val prefs =
                        requireActivity().getSharedPreferences(lfkodi.p.a(3289), Context.MODE_PRIVATE)
                    val editor = prefs.edit()
                    editor.putBoolean(lfkodi.p.a(3291), true)
                    editor.commit()
                }
            }
            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    contact?.let { mContact ->
                        contactNumber?.let { mContactNumber ->
                            showSearchResult(
                                lfkodi.p.a(3294),
                                mContactNumber.number,
                                mContact.isFreebe,
                                displayName
                            )
                        }
                    }
                } else {
                    val prefs =
                        requireActivity().getSharedPreferences(lfkodi.p.a(3289), Context.MODE_PRIVATE)
                    val editor = prefs.edit()
                    editor.putBoolean(lfkodi.p.a(3291), true)
                    editor.commit()
                }
            }
            2 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    contact?.let { mContact ->
                        contactNumber?.let { mContactNumber ->
                            showSearchResult(
                                lfkodi.p.a(3293),
                                mContactNumber.number,
                                mContact.isFreebe,
                                displayName
                            )
                        }
                    }
                } else {
                    val prefs =
                        requireActivity().getSharedPreferences(lfkodi.p.a(3289), Context.MODE_PRIVATE)
                    val editor = prefs.edit()
                    editor.putBoolean(lfkodi.p.a(3291), true)
                    editor.commit()
                }
            }
        }
        // The base class also receives every result, after the codes handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Repeats the onCreate lookup on each resume, so a name change made in the provider while
        // the screen was hidden replaces displayName.
        contact?.let { contact ->
            val cursor = requireActivity().contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(lfkodi.p.a(3297)),
                lfkodi.p.a(3298), arrayOf(
                    contact.id
                ), null
            )
            val nameOk: String
            if (cursor != null && cursor.moveToFirst()) {
                nameOk = cursor.getString(cursor.getColumnIndex(lfkodi.p.a(3297)))
            } else {
                nameOk = lfkodi.p.a(3300)
            }
            cursor?.close()

            displayName = if (nameOk.isEmpty()) {
                contact.name
            } else nameOk
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findCachedViewById returns null before the view exists, so these casts require being
        // called from onViewCreated or later; casting a null would throw.
        bindNotificationIcon(findCachedViewById(R.id.toolbarNotif) as ImageView)
        utils = LocationPermissionHelper(requireActivity())

        (findCachedViewById(R.id.toolbarTitle) as TextView).text = lfkodi.p.a(3305)
        (findCachedViewById(R.id.toolbarClose) as ImageView)
            .setOnClickListener(ToolbarClickListener(0, this))
        (findCachedViewById(R.id.toolbarNotif) as ImageView)
            .setOnClickListener(ToolbarClickListener(1, this))

        // The adapter starts with an empty list and holds this fragment through
        // ContactNumberBindFunction.
        numbersAdapter = ContactNumberAdapter(ArrayList<ContactNumberEntity>(), ContactNumberBindFunction(this))
        (findCachedViewById(R.id.rv_contact_numbers) as RecyclerView)
            .setLayoutManager(LinearLayoutManager(requireActivity()))
        (findCachedViewById(R.id.rv_contact_numbers) as RecyclerView).setAdapter(numbersAdapter)

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again when it is re-created. Without a contact, neither is registered.
        contact?.let { contact ->
            viewModel.getContactDetails(contact.id).observe(viewLifecycleOwner, ContactDetailsObserver(contact, this))
            viewModel.setIsFavoriteContact(contact.id).observe(viewLifecycleOwner, FavoriteObserver<Int>(contact, this))

        }

        // The dialogs are built only while a context is attached. okDialog and callInfoDialog are
        // lateinit, so using them before this block runs throws.
        context?.let {
            MaterialDialog.Builder(it).customView(R.layout.dialog_logout, false).cancelable(false).build()
            okDialog = MaterialDialog.Builder(it).customView(
                R.layout.dialog_default_ok, false
            ).cancelable(false).build()

            callInfoDialog = MaterialDialog.Builder(requireContext()).customView(R.layout.dialog_call_info, false).build()
            // A ColorDrawable of 0 is fully transparent, so only the custom layout's own drawing
            // shows.
            callInfoDialog.window?.let { it1 -> it1.setBackgroundDrawable(ColorDrawable(0)) }

            // Slices appear in the order they are added: first the plain sentence with a trailing
            // space, then the underlined link text whose click runs PlanUpgradeCallback.
            callInfoDialog.findViewById<SpannableTextView>(
                R.id.txt_premium_call
            ).addSlice(
                com.galnoto.android.stv.Slice(
                    com.galnoto.android.stv.Slice.Builder(
                        getString(R.string.with_premium_calls_you_can_make_longer_ad_free_and_high_quality_calls_at_the_most_affordable) + " "
                    ).apply {
                        textColor(Color.parseColor(lfkodi.p.a(3311)))
                    }
                )
            )

            callInfoDialog.findViewById<SpannableTextView>(
                R.id.txt_premium_call
            ).addSlice(
                com.galnoto.android.stv.Slice(
                    com.galnoto.android.stv.Slice.Builder(lfkodi.p.a(3312)).apply {
                        textColor(Color.parseColor(lfkodi.p.a(3311)))
                        style(1)
                        underline()
                        setOnClickListener(PlanUpgradeCallback(this@ContactDetailsFragment))
                    }
                )
            )

            callInfoDialog.findViewById<Button>(R.id.btn_close)
                .setOnClickListener(DialogDismissClickListener(this))

            // Renders the slices added above, so it must come after both addSlice calls.
            callInfoDialog.findViewById<SpannableTextView>(R.id.txt_premium_call).display()
        }


        (findCachedViewById(R.id.cl_edit) as ConstraintLayout)
            .setOnClickListener(ContactDetailsClickListener(0, this))
        (findCachedViewById(R.id.btn_favorite) as TextView)
            .setOnClickListener(ContactDetailsClickListener(1, this))
        (findCachedViewById(R.id.btn_freebee_call) as RelativeLayout)
            .setOnClickListener(ContactDetailsClickListener(2, this))
        (findCachedViewById(R.id.btn_free_voice_call) as RelativeLayout)
            .setOnClickListener(CallButtonClickListener(this))
        (findCachedViewById(R.id.btn_premium_call) as RelativeLayout)
            .setOnClickListener(ContactDetailsClickListener(3, this))
        (findCachedViewById(R.id.btn_learn_more) as TextView)
            .setOnClickListener(ContactDetailsClickListener(4, this))
    }

    lateinit var okDialog: MaterialDialog
    lateinit var callInfoDialog: MaterialDialog

    /**
     * Builds and shows a new dialog on every call. The positive button goes to
     * SettingsDialogListener with this fragment, and the negative button goes to
     * DismissDialogListener.
     */
    fun showConfirmationDialog() {
        MaterialDialog.Builder(requireActivity())
            .content(lfkodi.p.a(3260))
            .positiveText(lfkodi.p.a(3261))
            .onPositive(SettingsDialogListener(this))
            .negativeText(lfkodi.p.a(3262))
            .onNegative(DismissDialogListener)
            .show()
    }

    fun fetchConfig() {

        // Passes fixed values to savePlan: a false flag, two zero longs and three trailing nulls,
        // with every other field taken from fixed strings.
        viewModel.cacheRepository.savePlan(
            lfkodi.p.a(3263)
            , lfkodi.p.a(3264)
            , lfkodi.p.a(3265)
            , lfkodi.p.a(3266)
            , lfkodi.p.a(3267)
            , lfkodi.p.a(3268)
            , false
            , 0L
            , 0L
            , lfkodi.p.a(3269)
            , lfkodi.p.a(3270)
            , lfkodi.p.a(3271)
            , lfkodi.p.a(3272)
            , lfkodi.p.a(3273)
            , lfkodi.p.a(3274)
            , lfkodi.p.a(3275)
            , lfkodi.p.a(3276), null, null, null
        )

    }

    /**
     * Finds a view in the fragment's root view and caches it by id.
     * Returns null while the fragment has no view.
     */
    fun findCachedViewById(id: Int): View? {
        // The map is created on first use. onViewCleanup only clears it, so after that the same
        // map is reused.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A stored null counts as a miss, so an id absent from the layout is searched again on
        // every call.
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            // Returns before caching while there is no view, so nothing is stored when this is
            // called before onCreateView or after onDestroyView.
            val rootView = getView() ?: return null
            cachedView = rootView.findViewById(id)
            // Example: the first lookup of toolbarNotif stores its ImageView, and the second cast
            // in onViewCreated reuses it without searching the tree.
            viewCache!![id] = cachedView
        }
        return cachedView
    }

    override fun onViewCleanup() {
        // Clears the entries but keeps the map, so findCachedViewById refills it from the next
        // view.
        viewCache?.clear()
    }

    companion object {
        /**
         * Packs the contact and the flag into a Bundle set as the fragment's arguments, which the
         * framework keeps when it re-creates the fragment.
         */
        fun newInstance(mContact: ContactEntity, freebe: Boolean): ContactDetailsFragment {
            val fragment = ContactDetailsFragment()
            val args = Bundle()
            args.putParcelable(lfkodi.p.a(46224), mContact)
            args.putBoolean(lfkodi.p.a(46225), freebe)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * viewOwner is typed Any but cast to ContactDetailsFragment on each click, so passing another
     * type throws ClassCastException when the view is tapped.
     */
    class ToolbarClickListener(val ownType: Int, val viewOwner: Any) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when (ownType) {
                0 -> {
                    (viewOwner as ContactDetailsFragment).requireActivity()
                        .supportFragmentManager.popBackStack()
                }
                1 -> {
                    (viewOwner as ContactDetailsFragment).pushFragmentAt(
                        NotificationFragment(),
                        1
                    )
                }
                else -> {
                    // Any index other than 0 or 1 makes every click throw NullPointerException.
                    throw NullPointerException()
                }
            }
        }
    }


}
