package com.dorvimex.freebee.messaging.ui.activity

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

/**
 * This button callback only dismisses its dialog. The class holds no state, so one shared
 * DISMISS_LISTENER can serve every dialog.
 */
class DismissDialogListener : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }

    companion object {

        val DISMISS_LISTENER = DismissDialogListener()
    }
}
