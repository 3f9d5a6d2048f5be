/*
 * A single stateless button callback that only closes the dialog it is attached to, whichever
 * button fired.
 */
package com.dorvimex.freebee.framework.presentation.ui.callhistory

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }
}
