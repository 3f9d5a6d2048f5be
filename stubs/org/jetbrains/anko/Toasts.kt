// Stands in for Anko Commons (org.jetbrains.anko:anko-commons 0.10.8), which no registry serves here.
package org.jetbrains.anko

import android.content.Context
import android.widget.Toast

/** Shows a short toast with the message. */
inline fun Context.toast(message: CharSequence): Toast = Toast
    .makeText(this, message, Toast.LENGTH_SHORT)
    .apply { show() }
