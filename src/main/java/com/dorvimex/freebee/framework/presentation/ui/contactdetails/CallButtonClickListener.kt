/*
 * Handles a tap on the call button of ContactDetailsFragment. If the permission is granted and the
 * contact is freebe, an error dialog is shown and two analytics events are logged. If the
 * permission is granted and the contact is not freebe, a contact with a selected number goes to
 * showSearchResult. Without the permission, a stored flag and the rationale check choose between
 * the fragment's confirmation dialog and a direct permission request with code 1.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.dorvimex.freebee.R
import com.dorvimex.freebee.ResourceIds

class CallButtonClickListener(
    private val fragment: ContactDetailsFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.requireActivity().checkSelfPermission(lfkodi.p.a(3277)) == PackageManager.PERMISSION_GRANTED) {
            if (fragment.freebe) {
                fragment.okDialog.show()
                fragment.okDialog.findViewById<TextView>(ResourceIds.dialog_title).text =
                    lfkodi.p.a(3675)
                fragment.okDialog.findViewById<TextView>(ResourceIds.dialog_message).text =
                    fragment.getString(R.string.call_error_message)
                val event1 = HashMap<String, Any>()
                event1[lfkodi.p.a(3677)] = lfkodi.p.a(3678)
                val message = fragment.getString(R.string.call_error_message)
                event1[lfkodi.p.a(3680)] = message
                val eventName = lfkodi.p.a(3681)
                // Both logEvent calls use the same event name: the first carries two fields, one
                // of them the error message, and the second carries a single field set to 0.
                fragment.logEvent(
                    eventName,
                    event1
                )
                val event2 = HashMap<String, Any>()
                event2[lfkodi.p.a(3682)] = 0
                fragment.logEvent(
                    eventName,
                    event2
                )
                // setOnClickListener replaces any earlier listener, so repeated taps do not stack
                // dismiss handlers.
                fragment.okDialog.findViewById<TextView>(ResourceIds.dialog_ok).setOnClickListener {
                    fragment.okDialog.dismiss()
                }
            } else {
                // Nothing happens unless both contact and contactNumber are non-null.
                fragment.contact?.let { contact ->
                    fragment.contactNumber?.let { contactNumber ->
                        fragment.showSearchResult(
                            lfkodi.p.a(3683),
                            contactNumber.number, contact.isFreebe, fragment.displayName
                        )
                    }
                }
            }
        } else {
            // Request Missing Permissions
            val activity = fragment.requireActivity()
            val prefkey = lfkodi.p.a(3685)
            val sharedPreferences = activity.getSharedPreferences(
                lfkodi.p.a(3688),
                Context.MODE_PRIVATE
            )
            // The flag reads as false when the key was never written.
            val alreadyAsked = sharedPreferences.getBoolean(prefkey, false)
            val shouldShowRationale = activity.shouldShowRequestPermissionRationale(
                prefkey
            )
            // Stored false with rationale false, or true with true, requests the permission; a
            // stored value that differs from the rationale result shows the confirmation dialog.
            if (alreadyAsked != shouldShowRationale) {
                fragment.showConfirmationDialog()
            } else {
                fragment.requestCallPermission(1)
            }
        }
    }
}
