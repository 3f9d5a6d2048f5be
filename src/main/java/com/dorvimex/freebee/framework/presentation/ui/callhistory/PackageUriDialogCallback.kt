/*
 * Button callback that closes the dialog first. It then launches an activity through the
 * fragment's permissionLauncher, using an intent whose URI is a fixed prefix joined to the app's
 * package name.
 */
package com.dorvimex.freebee.framework.presentation.ui.callhistory

import android.net.Uri
import android.content.Intent
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import strings.NativeUtils

class PackageUriDialogCallback(
    val fragment: CallHistoryFragment
) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
        // The package name is appended directly to the prefix, with no separator added here.
        val uri = Uri.parse(NativeUtils.a(38831) + fragment.requireActivity().packageName)
        val intent = Intent(NativeUtils.a(38833), uri).apply {
            addCategory(NativeUtils.a(38834))
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        fragment.permissionLauncher.launch(intent, null)
    }
}
