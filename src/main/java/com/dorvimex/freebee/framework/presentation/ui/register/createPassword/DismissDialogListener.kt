/*
 * Closes whichever MaterialDialog it is attached to when a button callback fires, and keeps no
 * state.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.createPassword

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogListener: MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
       dialog.dismiss()
    }
}
