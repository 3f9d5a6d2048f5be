/*
 * Closes the dialog for whichever button it is attached to. Being a stateless object, one instance
 * is shared everywhere.
 */
package com.dorvimex.freebee.framework.presentation.ui.call.keypad

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogListener :
    MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }
}
