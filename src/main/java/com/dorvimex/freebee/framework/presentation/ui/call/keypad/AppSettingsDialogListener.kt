/*
 * Handles a dialog button by closing the dialog, then starting an activity through the keypad
 * fragment's launcher with an Intent whose action, URI prefix and category all come from
 * NativeUtils lookups.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.keypad

import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import strings.NativeUtils

class AppSettingsDialogListener(val fragment: KeypadFragment) :
    MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()

        // The URI is the looked-up prefix followed directly by the host activity's package name;
        // requireActivity throws if the fragment is detached.
        val intent =
            Intent(
                NativeUtils.getString(15124),
                Uri.parse(NativeUtils.getString(15122) + fragment.requireActivity().packageName)
            )
        intent.addCategory(NativeUtils.getString(15125))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The result goes to the callback the fragment registered for permissionLauncher; null
        // means no launch options.
        fragment.permissionLauncher.launch(intent,null)
    }
}
