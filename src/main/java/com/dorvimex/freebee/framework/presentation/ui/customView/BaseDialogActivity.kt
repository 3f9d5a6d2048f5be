/*
 * An abstract base activity that keeps one reusable, OK-only dialog for its subclasses. onCreate
 * builds the dialog from a custom layout and makes it impossible to dismiss by back press or
 * outside taps. showMessage and showErrorDialog both forward to showDialog. showDialog fills or
 * hides the title and message views, rebinds the OK action and shows the dialog.
 */
package com.dorvimex.freebee.framework.presentation.ui.customView

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.dorvimex.freebee.R

abstract class BaseDialogActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate, so calling any show method before super.onCreate has run throws
     * because the lateinit is still unset.
     */
    lateinit var dialog: MaterialDialog

    fun showMessage(onOk: () -> Unit, title: String?, errorMessage: String?) = showDialog(onOk, title, errorMessage)

    fun showErrorDialog(onOk: () -> Unit, title: String?, errorMessage: String?) = showDialog(onOk, title, errorMessage)

    fun showDialog(onOk:  () -> Unit, title: String? = null, errorMessage: String?) {
        when {
            // A null title is made INVISIBLE and still takes its space, while a null message below
            // is GONE and collapses.
            title == null -> dialog.findViewById<TextView>(R.id.dialog_title).visibility =
                View.INVISIBLE
            else -> {
                dialog.findViewById<TextView>(R.id.dialog_title).visibility =
                    View.VISIBLE
                dialog.findViewById<TextView>(R.id.dialog_title).text = title
            }
        }

        when {
            errorMessage == null -> dialog.findViewById<TextView>(R.id.dialog_message).visibility = View.GONE
            else -> {
                dialog.findViewById<TextView>(R.id.dialog_message).visibility =
                    View.VISIBLE
                dialog.findViewById<TextView>(R.id.dialog_message).text = errorMessage
            }
        }

        // The same dialog is reused, so the OK listener is replaced on every call; only the most
        // recent onOk runs.
        dialog.findViewById<TextView>(R.id.dialog_ok).setOnClickListener(null)
        dialog.findViewById<TextView>(R.id.dialog_ok).setOnClickListener {
            // onOk runs before dismiss, so the dialog is still on screen while the callback
            // executes.
            onOk()
            dialog.dismiss()
        }
        dialog.show()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog = MaterialDialog.Builder(this)
            .customView(R.layout.dialog_default_ok, false)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }
}
