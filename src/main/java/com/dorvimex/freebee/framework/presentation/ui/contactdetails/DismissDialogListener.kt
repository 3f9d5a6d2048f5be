/*
 * Dismisses whichever MaterialDialog fires the button callback and does nothing else.
 */
package com.dorvimex.freebee.framework.presentation.ui.contactdetails

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

/**
 * One stateless object serves every dialog it is attached to.
 */
object DismissDialogListener : MaterialDialog.SingleButtonCallback {
    override fun onClick(
        dialog: MaterialDialog,
        which: DialogAction
    ) {
        dialog.dismiss()
    }
}
