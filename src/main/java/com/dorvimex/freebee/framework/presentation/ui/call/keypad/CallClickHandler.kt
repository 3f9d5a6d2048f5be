/*
 * Handles a tap on a call-type button. A tap on a button that is not the centred item of the
 * DiscreteScrollView only scrolls to it; a tap on the centred one validates the country code and
 * number first. With both present, coarse location permission picks the branch. When it is
 * granted, the type matching string 16083 under a free-call restriction opens the fragment's ok
 * dialog and logs two events, and any other type looks up a contact name and shows search results.
 * When it is missing, the handler either offers the app-settings dialog or asks the fragment to
 * request the call with index 0, 1 or 2.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.keypad

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.provider.ContactsContract.PhoneLookup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import com.yarolegovich.discretescrollview.DiscreteScrollView
import strings.NativeUtils

/**
 * Implementing the function type (String, Int) -> Unit makes an instance fit any parameter of that
 * shape, such as the adapter's onCountrySelected.
 */
class CallClickHandler(val fragment: KeypadFragment) :
    (String, Int) -> Unit {
    override fun invoke(callType: String, position: Int) {

        if (fragment.requireView().findViewById<DiscreteScrollView>(ResourceIds.rv_call_buttons).currentItem == position) {
            // Both checks run before either result is used, so an empty country code and an empty
            // number show the toast and the red hint in the same tap.
            val cont = if (fragment.countryCode.isEmpty()) {
                // 0 is Toast.LENGTH_SHORT, and the application context is used when
                // fragment.context is null.
                Toast.makeText(
                    fragment.context ?: AppVNOApplication.appContext,
                    NativeUtils.getString(16079),
                    0
                ).show()
                false
            } else {
                true
            }
            val cont2: Boolean
            // On empty input the user gets no toast; the number field's hint turns red and italic
            // instead.
            if (m.b(fragment.requireView().findViewById<EditText>(ResourceIds.txt_number))
                    .isEmpty()
            ) {
                fragment.requireView().findViewById<EditText>(ResourceIds.txt_number).hint =
                    NativeUtils.getString(16081)
                fragment.requireView().findViewById<EditText>(ResourceIds.txt_number)
                    .setHintTextColor(Color.RED)
                fragment.requireView().findViewById<EditText>(ResourceIds.txt_number)
                    .setTypeface(null, Typeface.ITALIC)
                cont2 = false
            } else {
                cont2 = true
            }
            if (cont && cont2) {
                val locationPermission =
                    fragment.permissionHelper.hasCoarseLocationPermission()
                if (locationPermission) {
                    // Both conditions must hold to show the dialog; the same type without the
                    // session cache restriction goes on to the contact lookup below.
                    if (callType == NativeUtils.getString(16083) && fragment.callViewModel.sessionCache.isFreeCallRestricted()) {
                        fragment.okDialog.show()
                        fragment.okDialog.findViewById<TextView>(ResourceIds.dialog_title).text =
                            NativeUtils.getString(16085)
                        fragment.okDialog.findViewById<TextView>(ResourceIds.dialog_message).text =
                            fragment.getString(R.string.free_voice_call_availability)
                        fragment.okDialog.findViewById<TextView>(ResourceIds.dialog_ok)
                            .setOnClickListener(KeypadDismissListener(this))
                        // Two events are logged under the same name, the first with two string
                        // entries including the dialog message, the second with a single numeric 0
                        // entry.
                        fragment.logEvent(
                            NativeUtils.getString(16091),
                            hashMapOf<String, Any>(
                                Pair(
                                    NativeUtils.getString(16087),
                                    NativeUtils.getString(16088)
                                ),
                                Pair(
                                    NativeUtils.getString(16090),
                                    fragment.getString(R.string.free_voice_call_availability)
                                )
                            )
                        )
                        fragment.logEvent(
                            NativeUtils.getString(16091),
                            hashMapOf<String, Any>(Pair(NativeUtils.getString(16092), 0))
                        )
                    } else {
                        // The contact lookup needs hasAllLocationPermissions as well; without it,
                        // name is NativeUtils string 16100 and no query runs.
                        val callPermission =
                            fragment.permissionHelper.hasAllLocationPermissions()
                        val name: String = if (callPermission) {
                            // The number is normalised the same way three times, with m.b then
                            // removePrefix then replace, so the lookup, filterContacts and
                            // showSearchResult all see the same text; a change must be made in all
                            // three.
                            val uri: Uri = Uri.withAppendedPath(
                                PhoneLookup.CONTENT_FILTER_URI, Uri.encode(
                                    m.b(fragment.requireView().findViewById<EditText>(ResourceIds.txt_number)).removePrefix(NativeUtils.getString(16094)).replace(NativeUtils.getString(16093), NativeUtils.getString(16095))
                                )
                            )
                            // The projection has a single column, which is why the name is read
                            // with getString(0).
                            val projection = arrayOf(NativeUtils.getString(16098))
                            val cursor =
                                AppVNOApplication
                                    .appContext.contentResolver.query(
                                    uri, projection, null, null, null
                                )
                            // A null cursor and a cursor with no rows both yield string 16095; the
                            // cursor is closed only on the non-null path, after its value is read.
                            if (cursor != null) {
                                val contactName: String = if (cursor.moveToFirst()) {
                                    cursor.getString(0)
                                } else {
                                    NativeUtils.getString(16095)
                                }
                                cursor.close()
                                contactName
                            } else {
                                NativeUtils.getString(16095)
                            }
                        } else {
                            NativeUtils.getString(16100)
                        }
                        // filterContacts runs before showSearchResult, and both receive the same
                        // normalised number.
                        fragment.filterContacts(
                            m.b(fragment.requireView().findViewById<EditText>(ResourceIds.txt_number)).removePrefix(NativeUtils.getString(16094)).replace(NativeUtils.getString(16093), NativeUtils.getString(16095))
                        )
                        fragment.showSearchResult(
                            callType,
                            m.b(fragment.requireView().findViewById<EditText>(ResourceIds.txt_number)).removePrefix(NativeUtils.getString(16094)).replace(
                                NativeUtils.getString(16093),
                                NativeUtils.getString(16095)
                            ),
                            false,
                            name
                        )
                    }
                } else {
                    val activity = fragment.requireActivity()
                    // The preference file name and the permission key are both NativeUtils
                    // strings; a missing key reads as false. Example: stored false with rationale
                    // true opens the settings dialog, while stored false with rationale false
                    // (nothing stored, no rationale) falls through to requestCall.
                    val permission = NativeUtils.getString(16102)
                    val sharedPreferences =
                        activity.getSharedPreferences(NativeUtils.getString(16105), Context.MODE_PRIVATE)
                    // The stored flag disagrees with the rationale state once the user has permanently denied the permission
                    if (sharedPreferences.getBoolean(permission, false) != activity.shouldShowRequestPermissionRationale(permission)) {
                        // The positive button hands the fragment to AppSettingsDialogListener and
                        // the negative one uses the DismissDialogListener object.
                        val builder = com.afollestad.materialdialogs.MaterialDialog.Builder(fragment.requireActivity())
                        builder.content(NativeUtils.getString(16107))
                        builder.positiveText(NativeUtils.getString(16108))
                        builder.onPositive(AppSettingsDialogListener(fragment))
                        builder.negativeText(NativeUtils.getString(16109))
                        builder.onNegative(DismissDialogListener)
                        builder.show()
                    } else {
                        // Maps the type string to the index requestCall takes: 16111 gives 0,
                        // 16083 gives 1, 16110 gives 2; any other string requests nothing.
                        when (callType) {
                            NativeUtils.getString(16111) -> {
                                fragment.requestCall(0)
                            }
                            NativeUtils.getString(16083) -> {

                                fragment.requestCall(1)
                            }
                            NativeUtils.getString(16110) -> {
                                fragment.requestCall(2)
                            }
                        }
                    }
                }
            }
        } else {
            // The call is not started on this path, so the user must tap again once the button is
            // centred. The listener added next relabels the call type when the centred item
            // changes.
            fragment.requireView().findViewById<DiscreteScrollView>(ResourceIds.rv_call_buttons).smoothScrollToPosition(position)
            fragment.requireView().findViewById<DiscreteScrollView>(ResourceIds.rv_call_buttons)
                .addOnItemChangedListener(CallTypeScrollListener(this))
        }
    }

}
