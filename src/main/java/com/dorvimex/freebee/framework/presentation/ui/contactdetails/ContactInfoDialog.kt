/*
 * Shows a screen for editing one contact's name and phone number, with a bottom sheet for picking
 * a country calling code. The caller must assign contact and contactNumber before the view is
 * built, because onViewCreated and onResume read both lateinit fields. onViewCreated queries the
 * phone rows for the contact's id to fill the name field, splits the stored number into a country
 * code and the remaining digits, and wires the toolbar, bottom sheet, country list and buttons.
 * One adapter serves the initial list, the search filter and the item click handler. saveContact
 * passes the edited values to ContactViewModel, and its results come back through
 * freebeeContactsResult.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.android.tools.r8.a
import com.google.android.gms.tasks.m
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.domain.Country
import com.dorvimex.freebee.framework.datasource.cache.model.ContactEntity
import com.dorvimex.freebee.framework.datasource.cache.model.ContactNumberEntity
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactViewModel
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem
import com.dorvimex.freebee.util.CountryCatalog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.android.synthetic.main.fragment_edit_contact.*
import strings.NativeUtils

class ContactInfoDialog : ContactInfoBaseDialog() {
    /**
     * viewModels() scopes this ContactViewModel to the fragment, so it outlives configuration
     * changes but not the fragment itself.
     */
    val viewModel: ContactViewModel by viewModels()

    /**
     * Both lateinit fields must be set before onViewCreated runs, or the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contact: ContactEntity
    lateinit var contactNumber: ContactNumberEntity
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Overwritten by the phone query in onViewCreated and again in onResume; its only use is to
     * prefill edt_name.
     */
    private var contactName: String = NativeUtils.getString(3408)
    /**
     * A single adapter is shared by the full country list and the filtered list, so every refill
     * starts with clear().
     */
    val adapter = GroupAdapter<GroupieViewHolder>()
    val countries = CountryCatalog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_edit_contact, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val cr = a.b(contact.id, NativeUtils.getString(3420))
        // The query returns one projected column and only rows whose selection argument equals
        // contact.id.
        val cur = cr.query(
            Phone.CONTENT_URI,
            arrayOf(NativeUtils.getString(3421)),
            NativeUtils.getString(3422),
            arrayOf<String>(contact.id),
            null
        )
        // A null cursor and an empty cursor both fall back to the same string, so contactName is
        // never left unassigned here.
        contactName = cur?.run {
            if (moveToFirst()) {
                a.a(this, NativeUtils.getString(3421), NativeUtils.getString(3423))
            } else {
                NativeUtils.getString(3424)
            }
        } ?: NativeUtils.getString(3424)
        cur?.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindNotificationIcon(toolbarNotif)
        toolbarTitle.text = NativeUtils.getString(3429)
        toolbarClose.setOnClickListener { fragmentManager?.popBackStack() }
        toolbarNotif.setOnClickListener {
            pushFragmentAt(NotificationFragment(), 1)
        }

        // This repeats the onResume query because onViewCreated runs first, and edt_name is filled
        // from this result.
        val cr = a.b(contact.id, NativeUtils.getString(3430))
        val cur = cr.query(
            Phone.CONTENT_URI,
            arrayOf(NativeUtils.getString(3431)),
            NativeUtils.getString(3432),
            arrayOf<String>(contact.id),
            null
        )
        contactName = cur?.run {
            if (moveToFirst()) {
                a.a(this, NativeUtils.getString(3431), NativeUtils.getString(3434))
            } else {
                NativeUtils.getString(3433)
            }
        } ?: NativeUtils.getString(3433)
        cur?.close()

        edt_name.setText(contactName)
        // All countries whose code starts the rest of the number are collected, and the first one
        // in countries.countries order wins. For example, a rest of "447700" matches both a code
        // "4" and a code "44" if both are listed, and whichever comes earlier is used.
        if (contactNumber.number.startsWith(NativeUtils.getString(3436))) {
            val countrieslist = ArrayList<Country>()
            for (i in countries.countries) {
                if (contactNumber.number.removePrefix(NativeUtils.getString(3436))
                        .startsWith(i.code)
                )
                    countrieslist.add(i)
            }
            edt_countryCode.setText(
                a.a('+').append(countrieslist[0].code).toString()
            )
            edt_mobileNumber.setText(
                contactNumber.number
                    .removePrefix(NativeUtils.getString(3436))
                    .replaceFirst(countrieslist[0].code, NativeUtils.getString(3433))
            )
        } else {
            // Without the prefix no country is matched, so edt_countryCode keeps whatever text the
            // layout gives it.
            edt_mobileNumber.setText(
                contactNumber.number
                    .replace(NativeUtils.getString(3437), NativeUtils.getString(3433))
            )
        }

        //***************Bottom sheet***************
        bottomSheetBehavior =
            BottomSheetBehavior.from(bottom_sheet_layout)
        // Only the HIDDEN and SETTLING states trigger any action. The other branches are empty.
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        m.b(this@ContactInfoDialog)
                    }
                    BottomSheetBehavior.STATE_SETTLING ->
                        edt_mobileNumber.isCursorVisible =
                            true
                }
            }
        })
        // Clearing first keeps entries from doubling when the view is recreated, for example on
        // return from the back stack, since the adapter field outlives the view.
        adapter.clear()
        for (i in countries.countries) a.a(
            i,
            adapter
        )

        // The cast assumes every adapter item is a CountryCodeItem. Picking one writes "+" and its
        // code, moves focus to the number and hides the sheet.
        adapter.setOnItemClickListener { item, _ ->

            val countryItem = item as CountryCodeItem
            edt_countryCode.setText("+${countryItem.country.code}")
            edt_mobileNumber.requestFocus()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        loginBSheet_rv_country.adapter = adapter
        loginBSheet_img_search.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            loginBSheet_edt_country.requestFocus()
        }


        loginBSheet_edt_country.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                adapter.clear()
                for (i in countries.countries) {
                    // Matching ignores case and checks both code and name. An empty query matches
                    // every country because contains("") is true, so clearing the search restores
                    // the full list.
                    if (i.code.contains(s.toString(), true) || i.name.contains(
                            s.toString(),
                            true
                        )
                    )
                        a.a(i, adapter)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
        //***************Bottom sheet ends***************
        edt_countryCode.setOnClickListener {
            bottomSheetBehavior.state =
                BottomSheetBehavior.STATE_EXPANDED
        }

        loginBSheet_img_close.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        edt_countryCode.setOnClickListener {
            bottomSheetBehavior.state =
                BottomSheetBehavior.STATE_EXPANDED
        }

        loginBSheet_img_search.setOnClickListener {
            bottomSheetBehavior.state =
                BottomSheetBehavior.STATE_EXPANDED
            loginBSheet_edt_country.requestFocus()
        }
        btn_save.setOnClickListener {
            saveContact(false)

        }

        // Cancel also calls saveContact. The only difference from save is that true goes into the
        // isBack slot of the number entity.
        btn_cancel.setOnClickListener {
            saveContact(true)

        }

        // Each result is checked against the edited number by ContactVerifyObserver. Observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.freebeeContactsResult.observe(viewLifecycleOwner, ContactVerifyObserver(this))
    }

    /**
     * Makes up to three view model calls in a fixed order: a conditional name update, an
     * unconditional first-name update, then deleteNumbers with the rebuilt number.
     */
    fun saveContact(isBack: Boolean) {
        // The name is updated only when its first character changes. An empty edited name leaves
        // the stored name as it is.
        if (contact.name.take(1) != m.b(edt_name).take(1) && m.b(edt_name).isNotEmpty()) {
            viewModel.updateContactName(
                a.a(m.b(edt_name), 0, 1, NativeUtils.getString(3412), NativeUtils.getString(3414)),
                contact.id
            )
        }
        // This runs even when the edited name is empty, unlike the name update above.
        viewModel.updateContactFirstName(
            m.b(edt_name),
            contact.id
        )
        // The new entity keeps the original id, type and contact id. Only the number text and the
        // isBack flag come from the current input.
        viewModel.deleteNumbers(
            ContactNumberEntity(
                contactNumber.id,
                a.a(
                    edt_mobileNumber,
                    StringBuilder().append(m.b(edt_countryCode))
                ),
                contactNumber.type,
                isBack,
                contact.id
            )
        )
    }

    /**
     * Returns null before onCreateView and after onDestroyView, because view is null then.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    companion object
}
