/*
 * Observes account-profile loads for SettingsFragment and uses the fragment's logout dialog as a
 * progress indicator. A Success that carries a profile copies its three notification flags into
 * the fragment and applies them to the UI. A Success without data or profile only dismisses the
 * dialog. An Error shows a toast and then dismisses the dialog.
 */
package com.dorvimex.freebee.framework.presentation.ui.settings

import android.widget.Toast
import androidx.lifecycle.Observer
import com.dorvimex.freebee.framework.datasource.network.model.response.AccountProfileResponse
import com.dorvimex.freebee.util.Resource
import strings.p

class ProfileObserver<T:Any?>(private val fragment: SettingsFragment): Observer<T> {
    override fun onChanged(t: T) {
        when (t as Resource<*>) {
            is Resource.Loading -> {
                fragment.apply {
                    logoutDialog.show()
                }
            }
            is Resource.Success -> {
                val data = t.data

                if (data != null) {
                    data as AccountProfileResponse

                    val profile = data.data

                    if (profile != null) {
                        val attr = profile.attributes

                        fragment.apply {
                            // Each attribute is an integer flag where any non-zero value counts as
                            // enabled.
                            remindersAllowed = attr.svn_reminder_notif != 0
                            agreed = attr.enable_notification != 0
                            expiryAllowed = attr.plan_expiry_notif != 0
                        }

                        fragment.applyState(
                            fragment,
                            fragment.remindersAllowed,
                            fragment.expiryAllowed,
                            fragment.agreed
                        )
                    }
                }

                fragment.apply {
                    logoutDialog.dismiss()
                }
            }

            is Resource.Error -> {
                // The toast appears only while the fragment is attached to an activity; the fixed
                // fallback text is used when the error has no message.
                fragment.activity?.let {
                    val message = t.message ?: p.a(12034)
                    Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                }

                fragment.apply {
                    logoutDialog.dismiss()
                }
            }
            else -> {}
        }
    }
}
