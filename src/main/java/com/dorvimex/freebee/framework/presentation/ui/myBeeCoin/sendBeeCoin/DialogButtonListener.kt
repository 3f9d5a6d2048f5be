/*
 * Handles the two buttons of the payment confirmation dialog and reaches the fragment through the
 * SendClickListener that created it. Mode 0 dismisses the dialog and launches
 * PasacoinPasswordActivity through contactPickerLauncher, with the fragment's name and mobile as
 * extras. Any other mode only dismisses it.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import android.content.Intent
import android.view.View
import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication

class DialogButtonListener(private val mode: Int, private val target: SendClickListener): View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                target.fragment.confirmDialog.dismiss()
                val intent = Intent(AppVNOApplication.appContext, PasacoinPasswordActivity::class.java)
                intent.putExtra(strings.NativeUtils.getString(17377), target.fragment.name)
                intent.putExtra(strings.NativeUtils.getString(17378), target.fragment.mobile)

                target.fragment.contactPickerLauncher.launch(intent)
            }
            else -> {
                target.fragment.confirmDialog.dismiss()
            }
        }
    }

}
