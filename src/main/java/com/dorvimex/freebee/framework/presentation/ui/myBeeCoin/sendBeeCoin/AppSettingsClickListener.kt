/*
 * Handles a click by building an Intent whose action, URI prefix and category come from the
 * NativeUtils string table, with the URI ending in the hosting activity's package name. It
 * launches the Intent in a new task through the fragment's contactPickerLauncher.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import android.content.Intent
import android.net.Uri
import android.view.View

class AppSettingsClickListener(private val fragment: SendBeeCoinContactsFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        val i = Intent(
            strings.NativeUtils.getString(11376),
            Uri.parse(strings.NativeUtils.getString(11374) + fragment.requireActivity().packageName)
        )
        i.addCategory(strings.NativeUtils.getString(11377))
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fragment.contactPickerLauncher.launch(i)
    }
}
