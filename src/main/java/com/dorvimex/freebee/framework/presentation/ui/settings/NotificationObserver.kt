/*
 * Observes notification-toggle results for SettingsFragment and updates its progress dialog and
 * switches for each Resource state. Loading shows the dialog. Success copies the three
 * notification flags from the response attributes into the fragment, re-applies them with
 * applyState, then dismisses the dialog. Error dismisses the dialog, resets the notification
 * switch and shows a toast.
 */
package com.dorvimex.freebee.framework.presentation.ui.settings

import android.widget.Switch
import android.widget.Toast
import androidx.lifecycle.Observer
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.network.model.response.EnableNotificationResponse
import com.dorvimex.freebee.util.Resource
import strings.p
import java.util.HashMap

class NotificationObserver<T: Any?>(private val fragment: SettingsFragment): Observer<T> {
    override fun onChanged(t: T) {
        // The cast throws if the observed value is not a Resource; any Resource subtype other than
        // the three handled is ignored.
        when (t as Resource<*>) {
            is Resource.Loading -> {
                fragment.apply {
                    logoutDialog.show()
                }
            }

            is Resource.Success -> {
                val data = t.data

                if (data != null) {
                    data as EnableNotificationResponse

                    HashMap<String, Any>()

                    val attr = data.data.attributes

                    fragment.apply {
                        // Each attribute is an integer flag: 0 reads as off, and any other value,
                        // such as 1 or 2, reads as on.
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

                fragment.apply {
                    logoutDialog.dismiss()
                }
            }

            is Resource.Error -> {
                fragment.apply {
                    logoutDialog.dismiss()

                    view?.findViewById<Switch>(R.id.allowNotifSwitch)?.apply {
                        // On failure the switch is set from notificationsAllowed, a flag that the
                        // Success branch does not write.
                        isChecked = notificationsAllowed
                    }

                    // No toast is shown while the fragment is detached; a null error message falls
                    // back to a fixed string.
                    activity?.let {
                        val message = t.message ?: p.a(11392)
                        Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {}
        }
    }
}
