package com.dorvimex.freebee.framework.presentation.ui.forgotPassword

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dorvimex.freebee.R

/**
 * One-button message dialog over the default OK layout.
 */
class CommonDialog private constructor(private val dialog: AlertDialog) {

    /**
     * Shows the dialog built in build(); each CommonDialog wraps one AlertDialog, so showing it
     * again shows that same dialog.
     */
    fun show() = dialog.show()

    class Builder(private val context: Context) {
        private var message: String? = null

        fun setMessage(message: String?) = apply { this.message = message }

        fun build(): CommonDialog {
            val view = View.inflate(context, R.layout.dialog_default_ok, null)
            // Not cancelable, so back press and outside taps leave it open and only the OK button
            // closes it.
            val dialog = AlertDialog.Builder(context).setView(view).setCancelable(false).create()
            // A transparent window lets the layout's own background and shape show instead of the
            // default dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // This dialog has a message only; the title view is always hidden. A null message
            // leaves the text empty.
            view.findViewById<TextView>(R.id.dialog_title).visibility = View.GONE
            view.findViewById<TextView>(R.id.dialog_message).text = message
            view.findViewById<TextView>(R.id.dialog_ok).setOnClickListener { dialog.dismiss() }
            return CommonDialog(dialog)
        }
    }
}
