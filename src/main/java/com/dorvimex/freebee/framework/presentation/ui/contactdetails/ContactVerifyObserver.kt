/*
 * Handles the result of a freebee check for the number typed into ContactInfoDialog, ignoring
 * loading states. On success, the contact is saved as freebee when a returned number equals the
 * rewritten typed number, and saved as non-freebee when the result list is empty. Each save sets
 * contactSaved to true and pops the back stack. An error shows a short toast with its message.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import android.widget.Toast
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import android.widget.EditText
import androidx.lifecycle.Observer
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.network.model.response.ContactFreebeeResponse
import com.dorvimex.freebee.util.Resource

class ContactVerifyObserver<T>(
    private val fragment: ContactInfoDialog
) : Observer<T> {

    override fun onChanged(t: T) {

        val dataState = t as Resource<*>

        if (dataState !is Resource.Loading) {
            when (dataState) {
                is Resource.Success -> {
                    val data = dataState.data as ContactFreebeeResponse?

                    data?.let {
                        // Only the first entry of data.data is read.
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
                                // comparison, and each matching result triggers its own save and
                                // pop.
                                if (mobileNumber == Regex(lfkodi.p.a(5264)).replace(number, lfkodi.p.a(5265))) {
                                    fragment.saveContact(true)
                                    fragment.viewModel.contactSaved.value = true
                                    fragment.fragmentManager?.popBackStack()
                                }
                            }
                        } else if (data.data[0].result.isEmpty()) {
                            fragment.saveContact(false)
                            fragment.viewModel.contactSaved.value = true
                            fragment.fragmentManager?.popBackStack()
                        }
                    }
                }

                is Resource.Error -> {
                    val message =
                        dataState.message ?: lfkodi.p.a(5266)
                    // Duration 0 is Toast.LENGTH_SHORT; the application context is used when the
                    // dialog has no context, and a missing message falls back to a fixed text.
                    Toast.makeText(
                        fragment.context ?: AppVNOApplication.appContext,
                        message,
                        0
                    ).show()
                }
                else -> {}
            }
        }
    }
}
