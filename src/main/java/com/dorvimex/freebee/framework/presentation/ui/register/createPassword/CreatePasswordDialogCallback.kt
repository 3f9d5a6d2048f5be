/*
 * Positive-button handler for the leave-screen dialog: it finishes CreatePasswordActivity and then
 * dismisses the dialog.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.createPassword

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

class CreatePasswordDialogCallback(
  private val activity: CreatePasswordActivity
) : MaterialDialog.SingleButtonCallback {
  override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    activity.finish()
    // finish only schedules teardown, so the dialog window is still attached and can be dismissed
    // here.
    dialog.dismiss()
  }
}
