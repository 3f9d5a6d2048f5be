/*
 * On click, builds a Uri from a fixed prefix and the app's package name, wraps it in a new-task
 * Intent with one category and launches it through the fragment's permissionLauncher.
 */
package com.dorvimex.freebee.framework.presentation.ui.callhistory

import android.content.Intent
import android.net.Uri
import android.view.View

class OpenPackageUriClickListener(val fragment: CallHistoryFragment) :
  View.OnClickListener {

  override fun onClick(view: View?) {
    val uri =
      Uri.parse(lfkodi.p.a(39119) +
          fragment.requireActivity().packageName)
    val intent =
      Intent(lfkodi.p.a(39121), uri).apply {
        addCategory(lfkodi.p.a(39122))
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }

    fragment.permissionLauncher.launch(intent, null)
  }
}
