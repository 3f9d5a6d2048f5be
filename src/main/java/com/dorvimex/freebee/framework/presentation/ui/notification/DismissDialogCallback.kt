/*
 * A stateless singleton callback that closes the dialog it was invoked on, whatever button was
 * pressed.
 */
package com.dorvimex.freebee.framework.presentation.ui.notification

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object DismissDialogCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
        dialog.dismiss()
    }
}
