/*
 * Handles the confirm button of the delete-all dialog: it logs an event through the fragment,
 * starts the bulk deletion in the view model's coroutine scope, then dismisses the dialog.
 */
package com.dorvimex.freebee.framework.presentation.ui.notification

import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import kotlinx.coroutines.launch
import strings.NativeUtils

class DeleteAllDialogCallback(private val fragment: NotificationFragment) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
        val params = HashMap<String, Any>()
        params[NativeUtils.getString(29498)] = NativeUtils.getString(29499)

        fragment.logEvent(NativeUtils.getString(29500), params)

        val viewModel = NotificationFragment.viewModelOf(fragment)
        // The deletion runs in viewModelScope rather than on the dialog, so it keeps going after
        // dismissal.
        viewModel.viewModelScope.launch {
            viewModel.deleteAllMysNotification()
        }

        dialog.dismiss()
    }
}
