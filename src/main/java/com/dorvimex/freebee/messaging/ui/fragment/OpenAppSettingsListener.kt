/*
 * Click handler that opens a settings screen for this app's package and waits for a result.
 */
package com.dorvimex.freebee.messaging.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.View

class OpenAppSettingsListener(private val fragment: SelectContactFragment) : View.OnClickListener {
    // Opens the system page for this app's package
    override fun onClick(v: View) {
        // The URI is a fixed prefix followed by the package name.
        val todo = Uri.parse(lfkodi.p.a(21810) + fragment.requireActivity().packageName)
        val intent = Intent(lfkodi.p.a(21812), todo).apply {
            addCategory(lfkodi.p.a(21813))
        }
        // The outcome returns to the fragment's onActivityResult under request code 999.
        fragment.startActivityForResult(intent, 999)
    }
}
