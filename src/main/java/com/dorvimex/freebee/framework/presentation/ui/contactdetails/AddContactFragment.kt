/*
 * Shows a form for a new contact: a name, a country code picked from a bottom sheet, and a mobile
 * number. onViewCreated hands each control to a small listener class that keeps this fragment and
 * reaches back into its public adapter, countryProvider, bottomSheetBehavior and viewModel. The
 * country list starts with the whole catalog, and the search watcher clears and refills the same
 * adapter as the user types. The save listener turns cache sync off, and onDestroyView turns it
 * back on. saveContact reads the form, looks up phone rows by name and stores a contact and its
 * number through the view model before leaving the screen.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.m
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.datasource.cache.model.ContactNumberEntity
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactViewModel
import com.dorvimex.freebee.util.ContactsHelper
import com.dorvimex.freebee.util.CountryCatalog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import strings.NativeUtils
import unnamed.CountrySheetClickListener

class AddContactFragment : ContactDetailsBaseFragment() {

    /**
     * Assigned in onViewCreated. Reading it earlier throws. CountryItemClickListener collapses the
     * sheet through it.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Belongs to the fragment, not the view, so it outlives view destruction. It is shared with
     * CountrySearchWatcher, and CountryItemClickListener treats its items as CountryCodeItem.
     */
    val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Scoped to this fragment through viewModels(), so the listeners that hold the fragment all
     * reach the same instance.
     */
    val viewModel: ContactViewModel by viewModels()
    val countryProvider = CountryCatalog()

    companion object {}

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_add_contact, container, false)
        return view
    }

    /**
     * Left empty, so this fragment releases nothing extra when its view goes away.
     */
    override fun onViewCleanup() {
    }

    /**
     * Returns null before the view is created or after it is destroyed.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the setSyncEnabled(false) from SaveContactClickListener. This runs whether the
        // save succeeded, failed validation or was cancelled.
        viewModel.cacheRepository.setSyncEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindNotificationIcon(requireView().findViewById<ImageView>(R.id.toolbarNotif))
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = NativeUtils.a(3353)
        requireView().findViewById<ImageView>(R.id.toolbarClose).setOnClickListener(ActionClickListener(0, this))
        requireView().findViewById<ImageView>(R.id.toolbarNotif).setOnClickListener(ActionClickListener(1, this))
        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener(SaveContactClickListener(this))
        requireView().findViewById<Button>(R.id.btn_cancel).setOnClickListener(BackClickListener(this))
        requireView().findViewById<ImageView>(R.id.loginBSheet_img_search).setOnClickListener(CountrySheetClickListener(0, this))
        requireView().findViewById<EditText>(R.id.loginBSheet_edt_country)
            .addTextChangedListener(CountrySearchWatcher(this))
        requireView().findViewById<EditText>(R.id.edt_countryCode).setOnClickListener(CountrySheetClickListener(1, this))
        requireView().findViewById<ImageView>(R.id.loginBSheet_img_close).setOnClickListener(CountrySheetClickListener(2, this))
        bottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById<ConstraintLayout>(R.id.bottom_sheet_layout))
        val callback: BottomSheetBehavior.BottomSheetCallback = BottomSheetStateListener(this)
        bottomSheetBehavior.addBottomSheetCallback(callback)
        // The adapter survives a return from the back stack, so clearing it first keeps the
        // catalog from being added twice when the view is rebuilt.
        adapter.clear()
        for (country in countryProvider.countries) {
            com.android.tools.r8.a.a(country, adapter)
        }
        adapter.setOnItemClickListener(CountryItemClickListener(this))
        requireView().findViewById<RecyclerView>(R.id.loginBSheet_rv_country)
            .setAdapter(adapter as RecyclerView.Adapter<*>)
        // Bound to viewLifecycleOwner so the observer is dropped with the view and not stacked
        // again when the view is recreated.
        viewModel.freebeeContactsResult.observe(viewLifecycleOwner, FreebeeCheckObserver(this))
    }

    /**
     * isFreebee is copied into both the ContactEntity and the ContactNumberEntity. The method
     * makes two provider lookups keyed by the name text, and each one falls back to the same
     * default when nothing matches.
     */
    fun saveContact(isFreebee: Boolean) {
        val name = m.b(requireView().findViewById<EditText>(R.id.edt_name))
        val resolverArg = NativeUtils.a(3338)
        val column = NativeUtils.a(3339)
        // Queries phone data rows selected by the name, projecting only the one column read below.
        val cursor = com.android.tools.r8.a.b(name, resolverArg)
            .query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(column),
                NativeUtils.a(3340),
                arrayOf(name),
                null
            )
        val columnArg = NativeUtils.a(3341)
        val defaultValue = NativeUtils.a(3342)
        // Only the first row is read. A null cursor or an empty result gives defaultValue.
        val str = if (cursor != null && cursor.moveToFirst()) {
            com.android.tools.r8.a.a(cursor, column, columnArg)
        } else {
            defaultValue
        }
        if (cursor != null) {
            cursor.close()
        }
        val b2 = m.b(requireView().findViewById<EditText>(R.id.edt_name))
        // The flag is computed on the normalized name, not on the raw text used for b2.
        val flag = ContactsHelper.isValid(
            ContactsHelper.normalize(
                m.b(requireView().findViewById<EditText>(R.id.edt_name))
            )
        )
        val initial = com.android.tools.r8.a.a(
            m.b(requireView().findViewById<EditText>(R.id.edt_name)),
            0,
            1,
            NativeUtils.a(3343),
            NativeUtils.a(3344)
        )
        val contactEntity = ContactEntity(str, b2, flag, isFreebee, initial)
        viewModel.saveContact(contactEntity)

        // The country code text comes first and the mobile number text is appended after it.
        val number = com.android.tools.r8.a.a(
            requireView().findViewById<EditText>(R.id.edt_mobileNumber),
            StringBuilder().append(m.b(requireView().findViewById<EditText>(R.id.edt_countryCode)))
        )
        // Stored as the string "2", not as a number.
        val type = 2.toString()
        val name2 = m.b(requireView().findViewById<EditText>(R.id.edt_name))
        // Same lookup as above but with a different selection string. The result goes into the
        // number entity.
        val cursor2 = com.android.tools.r8.a.b(name2, resolverArg)
            .query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(column),
                NativeUtils.a(3346),
                arrayOf(name2),
                null
            )
        val str2 = if (cursor2 != null && cursor2.moveToFirst()) {
            com.android.tools.r8.a.a(cursor2, column, columnArg)
        } else {
            defaultValue
        }
        if (cursor2 != null) {
            cursor2.close()
        }
        viewModel.insertContactNumber(ContactNumberEntity(0, number, type, isFreebee, str2))
        // fragmentManager is null once the fragment is detached. In that case the screen is simply
        // not popped.
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            fragmentManager.popBackStack()
        }
    }
}
