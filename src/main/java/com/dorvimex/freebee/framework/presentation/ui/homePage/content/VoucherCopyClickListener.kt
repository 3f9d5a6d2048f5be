/*
 * On a click, copies the voucher text to the clipboard and then fills and shows the fragment's
 * dialog with a title, an HTML message built from the copy_spiel resource using the content's
 * button text and subject, and an OK button. Tapping OK closes the dialog and opens the content
 * web view.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content

import android.content.ClipData
import android.content.ClipboardManager
import android.text.Html
import android.view.View
import android.widget.TextView
import com.dorvimex.freebee.R
import strings.NativeUtils

class VoucherCopyClickListener(private val fragment: PromoRewardsDetailsFragment):
    View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        val voucherNumber = com.android.tools.r8.a.a(fragment.requireView().findViewById<TextView>(R.id.tv_voucher), NativeUtils.getString(19139))
        (fragment.activity?.getSystemService(NativeUtils.getString(19140)) as ClipboardManager?)?.run {
            setPrimaryClip(ClipData.newPlainText(NativeUtils.getString(19141), voucherNumber))
        }
        fragment.dialog.findViewById<TextView>(R.id.dialog_title).apply {
            text = NativeUtils.getString(19143)
        }
        // FROM_HTML_MODE_LEGACY turns the formatted resource into styled text; this overload of
        // Html.fromHtml needs API 24 or higher.
        val instructions = Html.fromHtml(fragment.getString(R.string.copy_spiel,
            fragment.requireContent().button_text,
            fragment.requireContent().subject), Html.FROM_HTML_MODE_LEGACY)

        fragment.dialog.findViewById<TextView>(R.id.dialog_message).apply {
            text = instructions
        }
        fragment.dialog.findViewById<TextView>(R.id.dialog_ok).apply {
            text = fragment.requireContent().button_text
        }
        // A new listener is set on every click, replacing the previous one on the same button.
        fragment.dialog.findViewById<TextView>(R.id.dialog_ok).setOnClickListener(object:
            View.OnClickListener {
            override fun onClick(v: View?) {
                fragment.dialog.dismiss()
                fragment.openContentWebView()
            }
        })
        fragment.dialog.show()
    }
}
