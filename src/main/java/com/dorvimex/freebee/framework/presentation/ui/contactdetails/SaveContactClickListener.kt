/*
 * Checks the add-contact form and, if the view model reports the number as new, inserts the
 * contact into the device contacts provider and then passes the number to
 * viewModel.filterFreebeeContacts. The name, country code and mobile number are all checked for
 * empty text, and every empty field is marked rather than stopping at the first. checkNumber
 * returns LiveData, so the insert runs later inside its observer and not during the click. Cache
 * sync is switched off on every click and only comes back on in AddContactFragment.onDestroyView.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import android.content.ContentProviderOperation
import android.graphics.Color
import android.graphics.Typeface
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.android.gms.tasks.m
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dorvimex.freebee.R
import strings.NativeUtils

class SaveContactClickListener(val fragment: AddContactFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Runs before validation, so even a rejected click leaves sync off until the view is
        // destroyed.
        fragment.viewModel.cacheRepository.setSyncEnabled(false)
        var success = true
        val requiredHint = NativeUtils.a(3496)
        if (m.b(fragment.requireView().findViewById<EditText>(R.id.edt_name)).length == 0) {
            val edt_name = fragment.requireView().findViewById<EditText>(R.id.edt_name)
            edt_name.setHint(requiredHint)
            fragment.requireView().findViewById<EditText>(R.id.edt_name).setHintTextColor(Color.RED)
            fragment.requireView().findViewById<EditText>(R.id.edt_name).setTypeface(null,Typeface.ITALIC)
            success = false
        }
        // An empty country code gets a toast instead of the red italic hint used for the other two
        // fields.
        if (m.b(fragment.requireView().findViewById<EditText>(R.id.edt_countryCode)).length == 0) {
            Toast.makeText(
                fragment.context ?: AppVNOApplication.appContext,
                NativeUtils.a(3498),
                Toast.LENGTH_SHORT
            ).show()
            success = false
        }
        if (m.b(fragment.requireView().findViewById<EditText>(R.id.edt_mobileNumber)).length == 0) {
            fragment.requireView().findViewById<EditText>(R.id.edt_mobileNumber).setHint(requiredHint)
            fragment.requireView().findViewById<EditText>(R.id.edt_mobileNumber).setHintTextColor(Color.RED)
            fragment.requireView().findViewById<EditText>(R.id.edt_mobileNumber).setTypeface(null,Typeface.ITALIC)
            success = false
        }

        // Any empty field stops the click here, after all three have been marked.
        if (!success) return
        val mobileNum = com.android.tools.r8.a.a(
            fragment.requireView().findViewById<EditText>(R.id.edt_mobileNumber),
            StringBuilder().append(m.b(fragment.requireView().findViewById<EditText>(R.id.edt_countryCode)))
        )

        // Each click that passes validation registers another observer, which lives until the view
        // is destroyed. A null value is ignored. false leads to an insert, and true shows the
        // already-exists toast.
        fragment.viewModel.checkNumber(mobileNum).observe(fragment.viewLifecycleOwner, Observer<Boolean?> { isExist ->
            if (isExist != null) {
                if (isExist == false) {

                    val context = fragment.requireActivity()
                    val displayName = m.b(fragment.requireView().findViewById<EditText>(R.id.edt_name))
                    // Plain concatenation of the two fields, with the country code first.
                    val mobileNumber = m.b(fragment.requireView().findViewById<EditText>(R.id.edt_countryCode)) +
                            m.b(fragment.requireView().findViewById<EditText>(R.id.edt_mobileNumber))

                    // The three inserts go in one batch. The last two use withValueBackReference
                    // to index 0, so they attach to the raw contact created by the first.
                    // Reordering the list would break that link.
                    val ops = ArrayList<ContentProviderOperation>()
                    ops.add(
                        ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                            .withValue(NativeUtils.a(564), null)
                            .withValue(NativeUtils.a(565), null)
                            .build()
                    )

                    ops.add(
                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(NativeUtils.a(566), 0)
                            .withValue(NativeUtils.a(567), NativeUtils.a(568))
                            .withValue(NativeUtils.a(569), displayName)
                            .build()
                    )

                    // The phone row carries the combined number and the integer 2 under its own
                    // key.
                    ops.add(
                        ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference(NativeUtils.a(566), 0)
                            .withValue(NativeUtils.a(567), NativeUtils.a(570))
                            .withValue(NativeUtils.a(571), mobileNumber)
                            .withValue(NativeUtils.a(569), 2)
                            .build()
                    )

                    var added: Boolean
                    try {
                        // Any exception from the batch is caught, logged and turned into added =
                        // false, so the failure toast shows instead of a crash.
                        context.contentResolver.applyBatch(NativeUtils.a(572), ops)

                        Toast.makeText(
                            AppVNOApplication.appContext,
                            NativeUtils.a(573),
                            Toast.LENGTH_SHORT
                        ).show()
                        added = true
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        added = false
                    }

                    if (added) {
                        // Rebuilt from the fields in the same country-code-first order used for
                        // checkNumber.
                        val number = com.android.tools.r8.a.a(
                            fragment.requireView().findViewById<EditText>(R.id.edt_mobileNumber),
                            StringBuilder().append(m.b(fragment.requireView().findViewById<EditText>(R.id.edt_countryCode)))
                        )
                        // Sends a JSON object holding one key whose array contains the single
                        // number.
                        fragment.viewModel.filterFreebeeContacts(
                            JsonObject().apply {
                                add(NativeUtils.a(576), JsonArray().apply {
                                    // Regex.replace rewrites every match in the number before it
                                    // goes into the array.
                                    add(Regex(NativeUtils.a(574)).replace(number, NativeUtils.a(575)))
                                })
                            }
                        )
                    } else {
                        // Shown when the batch threw. The view model filter is not called.
                        Toast.makeText(
                            fragment.context ?: AppVNOApplication.appContext,
                            NativeUtils.a(577),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // Shown when checkNumber emitted true. Nothing is written to the provider.
                    Toast.makeText(
                        fragment.context ?: AppVNOApplication.appContext,
                        NativeUtils.a(578),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

    }
}
