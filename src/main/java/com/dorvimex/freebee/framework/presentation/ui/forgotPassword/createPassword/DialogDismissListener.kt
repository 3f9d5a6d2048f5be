/*
 * Dialog button callback that only dismisses the dialog; being an object, one instance serves
 * every dialog.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.createPassword

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object DialogDismissListener : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, dialogAction: DialogAction) {
        dialog.dismiss()
    }
}
