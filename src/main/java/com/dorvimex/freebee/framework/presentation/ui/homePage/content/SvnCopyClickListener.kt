/*
 * On a click, puts the text of the tv_svn_number view on the clipboard as plain text, shows a
 * toast and closes the popup window passed in.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage.content

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.dorvimex.freebee.R
import sdk.chat.ui.utils.ToastHelper
import strings.NativeUtils

class SvnCopyClickListener(private val fragment: HomeContentFragment, private val popupWindow: PopupWindow) : View.OnClickListener{
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        fragment.requireView().findViewById<TextView>(R.id.tv_svn_number).text.toString()
        com.android.tools.r8.a.a(fragment.requireView().findViewById<TextView>(R.id.tv_svn_number), NativeUtils.getString(18959))
            .also { text->
                val clipboard = fragment.requireContext().getSystemService(NativeUtils.getString(18961)) as ClipboardManager
                val clipData = ClipData.newPlainText(NativeUtils.getString(18962), text)
                // setPrimaryClip replaces whatever the clipboard held before.
                clipboard.setPrimaryClip(clipData)
                // Uses the nullable fragment.context here, unlike requireContext above, which
                // throws when the fragment is detached.
                ToastHelper.show(fragment.context, NativeUtils.getString(18964))
            }
        // The popup is dismissed after the copy and the toast on every click.
        popupWindow.dismiss()

    }
}
