/*
 * Dialog button callback that opens the login screen and then dismisses the dialog.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.createPassword

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.framework.presentation.ui.login.LoginActivity
import org.jetbrains.anko.clearTask
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.newTask

class DialogLoginListener (val activity: ForgotPassCreateActivity):
MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, dialogAction: DialogAction) {
        // newTask and clearTask start LoginActivity in a fresh task with the current one cleared,
        // so back cannot return to these screens.
        activity.startActivity(activity.intentFor<LoginActivity>().newTask().clearTask())
        dialog.dismiss()
    }
}
