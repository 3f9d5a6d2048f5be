/*
 * Shows a non-cancelable dialog with a message and a single button that dismisses it.
 */
package com.dorvimex.freebee.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.R

fun showOneButtonDialog(context: Context, buttonText: String, message: String) {
    // lazy gives no deferral here, because value is read right below and the dialog is built at
    // once.
    val dialog = lazy {
        MaterialDialog.Builder(context)
            .customView(R.layout.dialog_one_button, false)
            .cancelable(false)
            .build()
    }

    dialog.value.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    (dialog.value.findViewById<View>(R.id.btnOneButton) as Button).text = buttonText
    (dialog.value.findViewById<View>(R.id.txtMessage) as TextView).text = message

    // Because of cancelable(false), this button is the only way to close the dialog.
    dialog.value.findViewById<View>(R.id.btnOneButton)!!.setOnClickListener {
        dialog.value.dismiss()
    }

    dialog.value.show()
}
