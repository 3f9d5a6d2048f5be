/*
 * Dismisses the dialog, then launches an intent through the fragment's permissionLauncher. The
 * intent carries a fixed action and category, and its data URI is a fixed prefix followed by the
 * app's package name.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

class SettingsDialogListener(
    private val fragment: ContactDetailsFragment
) : MaterialDialog.SingleButtonCallback {

    override fun onClick(
        dialog: MaterialDialog, which: DialogAction
    ) {
        dialog.dismiss()
        val uri = Uri.parse(
            lfkodi.p.a(5021) +
                    fragment.requireActivity().packageName
        )
        val i = Intent(lfkodi.p.a(5023), uri)
        i.addCategory(lfkodi.p.a(5024))
        fragment.permissionLauncher.launch(i, null)
    }

}
