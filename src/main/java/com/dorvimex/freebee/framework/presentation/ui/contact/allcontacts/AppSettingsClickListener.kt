/*
 * On each click, builds an intent whose data URI is a stored prefix followed by the app's package
 * name, and launches it through the fragment's settings launcher.
 */
package com.dorvimex.freebee.framework.presentation.ui.contact.allcontacts

import android.content.Intent
import android.net.Uri
import android.view.View
import strings.NativeUtils

class AppSettingsClickListener(private val fragment: AllContactsFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val uri = Uri.parse(NativeUtils.s(40814) + fragment.requireActivity().packageName)
        val goToSettings = Intent(NativeUtils.s(40816), uri).apply {
            addCategory(NativeUtils.s(40817))
            // NEW_TASK starts the target activity in its own task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        fragment.settingsLauncher.launch(goToSettings, null)
    }
}
