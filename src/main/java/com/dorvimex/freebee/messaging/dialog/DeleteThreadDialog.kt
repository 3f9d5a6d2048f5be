/*
 * Shows a confirmation dialog for deleting a thread that cannot be cancelled by back press or
 * outside touch. onCreateView inflates the layout, onViewCreated wires its two buttons, and
 * onStart sizes the window. The yes button runs the caller's onConfirm before dismissing, while
 * cancel only dismisses.
 */
package com.dorvimex.freebee.messaging.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.dorvimex.freebee.R

class DeleteThreadDialog(private val onConfirm: () -> Unit): DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_delete_thread, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, so the two buttons are the only way to close the dialog.
        isCancelable = false
        dialog?.apply {
            // Makes the window full width and only as tall as its content, with a transparent
            // background so only the inflated layout is drawn.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btnYes).setOnClickListener {
            onConfirm()
            dismiss()
        }
        (view.findViewById<Button>(R.id.btnCancel)).setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
