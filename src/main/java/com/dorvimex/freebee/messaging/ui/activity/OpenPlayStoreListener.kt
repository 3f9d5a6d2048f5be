package com.dorvimex.freebee.messaging.ui.activity

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts.AllContactsFragment
import strings.NativeUtils

/**
 * Dismisses the dialog, then builds an intent whose action, category and data URI come from
 * decoded strings, with the host's package name appended to the URI. It adds
 * FLAG_ACTIVITY_NEW_TASK and starts the intent for a result, using
 * AllContactsFragment.MAX_CONTACTS as the request code.
 */
class OpenPlayStoreListener(private val host: ComponentActivity) : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()

        val market = Intent(
            NativeUtils.decode(41953),
            Uri.parse(NativeUtils.decode(41952) + host.packageName)
        )
        market.addCategory(NativeUtils.decode(41954))
        market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        host.startActivityForResult(market, AllContactsFragment.MAX_CONTACTS)
    }

}
