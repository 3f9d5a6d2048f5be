/*
 * Copies the text shown in the success fragment's amount view to the system clipboard as a
 * plain-text clip, then shows a toast and closes the popup that hosts the copy button.
 */
package com.dorvimex.freebee.framework.presentation.ui.svn

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.dorvimex.freebee.ResourceIds
import sdk.chat.ui.utils.ToastHelper

class CopyNumberClickListener(
    private val fragment: SvnSuccessFragment,
    private val popupWindow: PopupWindow
) : View.OnClickListener {

    override fun onClick(view: View) {
        var textContent = fragment.requireView().findViewById<TextView>(ResourceIds.tv_amount)
            .text.toString()
        val amount = fragment.requireView()
            .findViewById<TextView>(ResourceIds.tv_amount)
            .text.toString()

        // requireView and requireContext throw if the fragment has no view or context yet, and the
        // cast throws if the looked-up service is not a ClipboardManager.
        val service = fragment.requireContext()
            .getSystemService(lfkodi.p.a(12988)) as ClipboardManager
        val clipData = ClipData.newPlainText(lfkodi.p.a(12989), amount)
        service.setPrimaryClip(clipData)

        ToastHelper.show(
            fragment.context,
            lfkodi.p.a(12991)
        )
        // Dismissal comes last, so if any earlier step throws, the popup stays open.
        popupWindow.dismiss()
    }
}
