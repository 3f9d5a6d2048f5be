/*
 * The keypad screen for entering a number and choosing how to call it. Digit keys, long-press and
 * backspace edit one text field, and CountryCodeWatcher sees every change to it. A bottom sheet
 * lists the countries from CountryCatalog; picking one writes its code into edt_countryCode. A
 * horizontal DiscreteScrollView shows three call-type buttons that report to CallClickHandler and
 * CallTypeUpdater. requestCall asks for a permission with a request code 0 to 2, and
 * onRequestPermissionsResult either runs that code's search flow or records the denial; the
 * lateinit dialogs and sheet behavior it uses exist only after onViewCreated.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.keypad

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galnoto.android.stv.Slice
import com.galnoto.android.stv.SpannableTextView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.common.LocationPermissionHelper
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import com.dorvimex.freebee.framework.presentation.ui.call.BaseCallFragment
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.ContactViewModel
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.AllContactsFragment
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import com.dorvimex.freebee.framework.presentation.ui.notification.NotificationFragment
import com.dorvimex.freebee.framework.presentation.ui.view.CountryCodeItem
import com.dorvimex.freebee.util.CountryCatalog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.Pivot
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

import kotlinx.android.synthetic.main.fragment_keypad.*

import strings.NativeUtils

class KeypadFragment : BaseCallFragment() {

    /**
     * Registered as a property initializer, so it happens before the fragment is created, as the
     * Activity Result API requires; its result callback does nothing.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }


    /**
     * Lives as long as the fragment instance, not the view, so onViewCreated clears it before
     * adding the countries again.
     */
    val countryGroupAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
    val countryHolder = CountryCatalog()
    // The dial code picked for the number; CountryCodeWatcher keeps it, the call buttons check it.
    var countryCode = ""
    private var pendingNumber = NativeUtils.decode(15778)

    /**
     * Assigned in onViewCreated; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionHelper: LocationPermissionHelper
    lateinit var okDialog: MaterialDialog
    lateinit var callInfoDialog: MaterialDialog
    private lateinit var buttonAdapter: CallButtonsAdapter

    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>


    /**
     * Looks the id up again on every call and returns null when the fragment has no view yet or
     * any more.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * Replaces the whole saved plan in contactViewModel.callDetails, so nothing from an earlier
     * plan remains.
     */
    fun resetCallDetails() {
        // Every field is overwritten, with fixed strings, false and two zero Long values; the
        // three fields the keypad has no value for are cleared.
        contactViewModel.callDetails.savePlan(
            NativeUtils.decode(15782),
            NativeUtils.decode(15783),
            NativeUtils.decode(15784),
            NativeUtils.decode(15785),
            NativeUtils.decode(15786),
            NativeUtils.decode(15787),
            false,
            0L,
            0L,
            NativeUtils.decode(15788),
            NativeUtils.decode(15789),
            NativeUtils.decode(15790),
            NativeUtils.decode(15791),
            NativeUtils.decode(15792),
            NativeUtils.decode(15793),
            NativeUtils.decode(15794),
            NativeUtils.decode(15795),
            null,
            null,
            null
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_keypad, container, false)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // Computed before the request code is checked, so it runs for every result, granted or
        // not; without the helper's permissions it falls back to a fixed decoded name.
        val contactName = if (permissionHelper.hasAllLocationPermissions()) {
            // Strips a leading decoded prefix and replaces each occurrence of one decoded
            // substring with another; the branches below apply the same normalization to the
            // number they filter and show.
            val phoneNumber = txt_number.text.toString()
                .removePrefix(NativeUtils.decode(15801))
                .replace(NativeUtils.decode(15800), NativeUtils.decode(15802))
            // Uri.encode escapes characters such as '+' and spaces, so "+1 555" is appended as
            // "%2B1%20555" and stays one path segment.
            val uri: Uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber)
            )
            // Only one column is requested, which is why the row is read at index 0.
            val projection = arrayOf(NativeUtils.decode(15805))
            // The query may return null, which leaves displayName at its default.
            val cursor = AppVNOApplication.appContext.contentResolver.query(
                uri,
                projection,
                null,
                null,
                null
            )
            var displayName = NativeUtils.decode(15802)
            cursor?.let {
                // Only the first matching contact is used; an empty cursor gives the fallback
                // name.
                displayName = if (cursor.moveToFirst()) {
                    cursor.getString(0)
                } else NativeUtils.decode(15802)
                cursor.close()
            }
            displayName
        } else NativeUtils.decode(15807)

        // Codes match the i passed to requestCall; any other code is only passed on to super.
        when (requestCode) {

            0 -> {

                // grantResults can be empty when the request was interrupted, so it is checked
                // before index 0, the one permission requestCall asks for.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    filterContacts(
                        txt_number.text.toString()
                            .removePrefix(NativeUtils.decode(15801))
                            .replace(NativeUtils.decode(15800), NativeUtils.decode(15802))
                    )
                    val number = txt_number.text.toString()
                        .removePrefix(NativeUtils.decode(15801))
                        .replace(NativeUtils.decode(15800), NativeUtils.decode(15802))
                    // Branches 0, 1 and 2 differ only in the decoded label passed here and in
                    // branch 1's restriction check.
                    showSearchResult(NativeUtils.decode(15819), number, false, contactName)

                } else with(
                    requireActivity().getSharedPreferences(NativeUtils.decode(15809), Context.MODE_PRIVATE).edit()
                ) {
                    // A denial stores true under a decoded key in a private preference file;
                    // commit writes synchronously and its boolean result is not used.
                    putBoolean(NativeUtils.decode(15811), true)
                    commit()
                }
            }

            1 -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

                    // Code 1 dials only while free voice calls are not restricted; otherwise it explains
                    // why in the shared okDialog.
                    if (!contactViewModel.callDetails.isFreeCallRestricted()) {
                        filterContacts(
                            txt_number.text.toString()
                                .removePrefix(NativeUtils.decode(15801))
                                .replace(NativeUtils.decode(15800), NativeUtils.decode(15802))
                        )
                        val number = txt_number.text.toString()
                            .removePrefix(NativeUtils.decode(15801))
                            .replace(NativeUtils.decode(15800), NativeUtils.decode(15802))
                        showSearchResult(NativeUtils.decode(15818), number, false, contactName)
                    } else {
                        // The dialog is shown before its texts are set, and the shared okDialog
                        // gets its title, message and OK listener again on every show.
                        okDialog.show()
                        okDialog.findViewById<TextView>(R.id.dialog_title).text = NativeUtils.decode(15816)
                        okDialog.findViewById<TextView>(R.id.dialog_message).text =
                            getString(R.string.free_voice_call_availability)
                        okDialog.findViewById<TextView>(R.id.dialog_ok).apply {
                            setOnClickListener {
                                okDialog.dismiss()
                            }
                        }
                    }
                } else with(
                    requireActivity().getSharedPreferences(NativeUtils.decode(15809), Context.MODE_PRIVATE).edit()
                ) {
                    putBoolean(NativeUtils.decode(15811), true)
                    commit()
                }
            }


            2 -> {

                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    filterContacts(
                        txt_number.text.toString()
                            .removePrefix(NativeUtils.decode(15801))
                            .replace(NativeUtils.decode(15800), NativeUtils.decode(15802))
                    )
                    val number = txt_number.text.toString()
                        .removePrefix(NativeUtils.decode(15801))
                        .replace(NativeUtils.decode(15800), NativeUtils.decode(15802))
                    showSearchResult(NativeUtils.decode(15813), number, false, contactName)

                } else with(
                    requireActivity().getSharedPreferences(NativeUtils.decode(15809), Context.MODE_PRIVATE).edit()
                ) {
                    putBoolean(NativeUtils.decode(15811), true)
                    commit()
                }
            }

        }
        // super runs after this handling, for every request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The code i decides which branch of onRequestPermissionsResult handles the answer; only 0, 1
     * and 2 lead anywhere.
     */
    fun requestCall(i: Int) {
        requestPermissions(
            arrayOf(NativeUtils.decode(15796)),
            i
        )
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as FreebeeHomeActivity).setSelectedTab(requireActivity().findViewById(R.id.miKeyPadContainer), false)
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.toolbarNotif)
            .bindNotificationIcon()
        permissionHelper = LocationPermissionHelper(requireActivity())
        val title = requireView().findViewById<TextView>(R.id.toolbarTitle)
        title.text = NativeUtils.decode(15826)


        requireView().findViewById<ImageView>(R.id.toolbarClose).setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }

        requireView().findViewById<ImageView>(R.id.toolbarNotif).setOnClickListener {
            pushFragmentAt(NotificationFragment(), 1)
        }

        // Each key inserts its own contentDescription, so the layout decides the symbol every key
        // types.
        val buttonList = listOf<RelativeLayout>(
            requireView().findViewById(R.id.btn_0),
            requireView().findViewById(R.id.btn_1),
            requireView().findViewById(R.id.btn_2),
            requireView().findViewById(R.id.btn_3),
            requireView().findViewById(R.id.btn_4),
            requireView().findViewById(R.id.btn_5),
            requireView().findViewById(R.id.btn_6),
            requireView().findViewById(R.id.btn_7),
            requireView().findViewById(R.id.btn_8),
            requireView().findViewById(R.id.btn_9),
            requireView().findViewById(R.id.btn_0),
            requireView().findViewById(R.id.btn_ast),
            requireView().findViewById(R.id.btn_hash)
        )


        // Key presses, the "+" long-press and backspace all edit this field, so every change
        // passes through CountryCodeWatcher.
        requireView().findViewById<EditText>(R.id.txt_number).addTextChangedListener(CountryCodeWatcher(this))
        requireView().findViewById<EditText>(R.id.txt_number).requestFocus()
        // The field keeps focus and a cursor for the on-screen keys, but the system keyboard does
        // not open.
        requireView().findViewById<EditText>(R.id.txt_number).showSoftInputOnFocus = false

        buttonList.forEach { button ->
            button.setOnClickListener {
                // Inserts the key's symbol at the cursor position
                val numberField = requireView().findViewById<EditText>(R.id.txt_number)
                // selectionStart is -1 when there is no cursor, so maxOf inserts at 0 instead;
                // with "1234" and the cursor at 2, pressing 9 gives "12934".
                numberField.text.insert(maxOf(numberField.selectionStart, 0), button.contentDescription)
            }
        }



        // Returning true consumes the long press, so the plain click does not also insert the
        // key's symbol and only "+" is added.
        requireView().findViewById<RelativeLayout>(R.id.btn_0).setOnLongClickListener {
            val numberField = requireView().findViewById<EditText>(R.id.txt_number)
            numberField.text.insert(maxOf(numberField.selectionStart, 0), "+")
            true
        }

        requireView().findViewById<ImageView>(R.id.btn_backspace).setOnClickListener {
            // Removes the character before the cursor
            val numberField = requireView().findViewById<EditText>(R.id.txt_number)
            val position = numberField.selectionStart
            // With "123" and the cursor at 2 this deletes "2", leaving "13"; at position 0 or with
            // no cursor (-1) nothing is removed.
            if (position > 0) {
                numberField.text.delete(position - 1, position)
            }
        }

        // Returning true keeps the click listener from also deleting one character.
        requireView().findViewById<ImageView>(R.id.btn_backspace).setOnLongClickListener {
            requireView().findViewById<EditText>(R.id.txt_number)
                .setText("")
            true
        }


        requireView().findViewById<LinearLayout>(R.id.btn_contacts).setOnClickListener {

            pushFragmentAt(AllContactsFragment(), 1)
        }

        requireView().findViewById<ImageView>(R.id.ic_contact).setOnClickListener { }

        // context is non-null while the view exists, so both lateinit dialogs are assigned before
        // callInfoDialog is used below.
        context?.let { ctx ->
            MaterialDialog.Builder(ctx)
                .customView(R.layout.dialog_logout, false)
                .cancelable(false)
                .build()

            // Not cancelable, so only the OK button set in onRequestPermissionsResult dismisses
            // it.
            okDialog = MaterialDialog.Builder(ctx)
                .customView(R.layout.dialog_default_ok, false)
                .cancelable(false)
                .build()

            callInfoDialog = MaterialDialog.Builder(ctx)
                .customView(R.layout.dialog_call_info, false)
                .build()
            // A transparent window background lets the custom layout's own shape show.
            callInfoDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            callInfoDialog.findViewById<SpannableTextView>(R.id.txt_premium_call).apply {
                // The first slice ends with a space so the clickable slice after it is separated
                // from the sentence.
                addSlice(
                    Slice.Builder(
                        getString(R.string.with_premium_calls_you_can_make_longer_ad_free_and_high_quality_calls_at_the_most_affordable) + " "
                    )
                        .textColor(Color.parseColor(NativeUtils.decode(15830)))
                        .build()
                )
                addSlice(
                    Slice.Builder(NativeUtils.decode(15831))
                        .textColor(Color.parseColor(NativeUtils.decode(15830)))
                        .style(Typeface.BOLD)
                        .underline()
                        .setOnClickListener { _, _ ->
                            callInfoDialog.dismiss()
                        }
                        .build()
                )
                // display() renders the added slices; without it they do not appear.
                display()
            }
        }

        // Replaces the empty listener set above; contacts are opened with callable false, while
        // call_type below sets it to true.
        requireView().findViewById<ImageView>(R.id.ic_contact).setOnClickListener {
            contactViewModel.setCallable(false)
            pushFragmentAt(AllContactsFragment(), 1)
        }

        requireView().findViewById<TextView>(R.id.call_type).setOnClickListener {
            contactViewModel.setCallable(true)
            // bottomSheetBehavior is assigned further down, but this listener only runs after
            // onViewCreated has finished.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        callInfoDialog.findViewById<Button>(R.id.btn_close).setOnClickListener {
            callInfoDialog.dismiss()
        }


        // BottomSheetBehavior.from throws unless the layout sits in a CoordinatorLayout with a
        // bottom sheet behavior.
        bottomSheetBehavior =
            requireView().findViewById<ConstraintLayout>(R.id.bottom_sheet_layout).run {
                BottomSheetBehavior.from(this)
            }.apply { addBottomSheetCallback(BlockerSheetCallback(this@KeypadFragment)) }

        countryGroupAdapter.run {
            clear()
            countryHolder.countries.forEach { country -> add(CountryCodeItem(country)) }
            // Captured by the click listener, so it persists between picks until the view is
            // created again; choosing the code already shown leaves the field untouched but still
            // hides the sheet.
            var selectedCountry = NativeUtils.decode(15833)
            setOnItemClickListener { item, _ ->
                val country = (item as CountryCodeItem).country
                if (selectedCountry != country.code) {
                    selectedCountry = country.code
                    requireView().findViewById<EditText>(R.id.edt_countryCode).setText(selectedCountry)
                }
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        requireView().findViewById<RecyclerView>(R.id.loginBSheet_rv_country).adapter = countryGroupAdapter

        requireView().findViewById<ImageView>(R.id.loginBSheet_img_search).setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        requireView().findViewById<EditText>(R.id.loginBSheet_edt_country).addTextChangedListener(
            CountrySearchWatcher(this)
        )

        requireView().findViewById<EditText>(R.id.edt_countryCode).setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        requireView().findViewById<ImageView>(R.id.loginBSheet_img_close).setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }


        // Three decoded labels, one per call-type button, in display order.
        val buttons = listOf(
            NativeUtils.decode(15835),
            NativeUtils.decode(15836),
            NativeUtils.decode(15837)
        )
        buttonAdapter = CallButtonsAdapter(
            buttons,
            CallClickHandler(this)
        )
        requireView().findViewById<DiscreteScrollView>(R.id.rv_call_buttons).apply {
            isNestedScrollingEnabled = false
            // The centered item is drawn at 1.05 scale and the others at 0.8, shrinking toward
            // their bottom edge so the buttons stay on one baseline.
            setItemTransformer(
                ScaleTransformer.Builder()
                    .setMinScale(0.8f)
                    .setMaxScale(1.05f)
                    .setPivotX(Pivot.X.CENTER)
                    .setPivotY(Pivot.Y.BOTTOM)
                    .build()
            )
            adapter = buttonAdapter
        }
        // Position 1 is the middle of the three buttons, so the screen opens centered on the
        // second call type.
        requireView().findViewById<DiscreteScrollView>(R.id.rv_call_buttons).scrollToPosition(1)
        requireView().findViewById<DiscreteScrollView>(R.id.rv_call_buttons)
            .addOnItemChangedListener(CallTypeUpdater(this))
    }

    companion object
}
