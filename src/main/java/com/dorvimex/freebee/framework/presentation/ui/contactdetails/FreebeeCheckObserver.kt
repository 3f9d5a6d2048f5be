/*
 * Handles a freebee check result for AddContactFragment the same way ContactVerifyObserver does
 * for ContactInfoDialog, except that it only calls saveContact, with no contactSaved update or
 * back-stack pop. Loading states are ignored, and errors show a short toast.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import android.widget.Toast
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import android.widget.EditText
import androidx.lifecycle.Observer
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.network.model.response.ContactFreebeeResponse
import com.dorvimex.freebee.util.Resource

class FreebeeCheckObserver<T>(
    private val fragment: AddContactFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        val dataState = t as Resource<*>

        if (dataState !is Resource.Loading) {
            when (dataState) {
                is Resource.Success -> {
                    val data = dataState.data as ContactFreebeeResponse?

                    data?.let {
                        // Only data.data[0] is read, and an empty result list saves the contact as
                        // non-freebee.
                        if (data.data[0].result.isNotEmpty()) {
                            data.data[0].result.forEach { mobileNumber ->
                                val builder = StringBuilder().append(
                                    com.google.android.gms.tasks.m.b(
                                        fragment.findCachedViewById(ResourceIds.edt_countryCode) as EditText
                                    )
                                )
                                val number = com.android.tools.r8.a.a(
                                    fragment.findCachedViewById(ResourceIds.edt_mobileNumber) as EditText,
                                    builder
                                )
                                // The value built from the country code and mobile number fields
                                // has every match of a fixed pattern replaced before the
                                // comparison; each returned number that matches calls
                                // saveContact(true), so several matches save several times.
                                if (mobileNumber == Regex(lfkodi.p.a(3598)).replace(number, lfkodi.p.a(3599))) {
                                    fragment.saveContact(true)
                                }
                            }
                        } else if (data.data[0].result.isEmpty()) {
                            fragment.saveContact(false)
                        }
                    }
                }

                is Resource.Error -> {
                    val message =
                        dataState.message ?: lfkodi.p.a(3600)
                    // Duration 0 is Toast.LENGTH_SHORT; without a fragment context the application
                    // context is used, and a missing message falls back to a fixed text.
                    Toast.makeText(
                        fragment.context ?: AppVNOApplication.appContext, message, 0
                    ).show()
                }
                else -> {}
            }
        }
    }
}
