package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.util.OneShotEvent

/**
 * This class is a custom MaterialDialog list callback that handles the selection of one of a
 * contact's numbers from the contact dialog
 */
class ContactSelectListener(private val fragment: SendBeeCoinContactsFragment, private val contactNumbers: List<String>, private val contactName: String):
    MaterialDialog.ListCallback {
    /**
     * The chosen name and number travel back through the view model's toastMessages and
     * errorMessages events, not as real messages.
     */
    override fun onSelection(dialog: MaterialDialog, itemView: View?, position: Int, text: CharSequence?) {
        dialog.dismiss()
        fragment.contactViewModel.toastMessages.value = OneShotEvent(
            contactName
        )
        fragment.contactViewModel.errorMessages.value = OneShotEvent(
            contactNumbers[position]
        )

        // The contacts screen is popped after the events are set, so the earlier screen gets them
        // when it returns.
        fragment.activity?.supportFragmentManager?.popBackStack()
    }
}
