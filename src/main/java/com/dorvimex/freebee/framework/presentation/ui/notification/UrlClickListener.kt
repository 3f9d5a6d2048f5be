/*
 * Handles taps on a notification dialog's image by opening its url_link. The link is first passed,
 * together with two native strings, to a check, and the code goes on only when that check returns
 * false. A link that URLUtil rejects gets a toast. Otherwise an event is reported in the
 * background and an activity is started with an intent for the link.
 */
package com.dorvimex.freebee.framework.presentation.ui.notification

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.dorvimex.freebee.business.data.domain.NotificationItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import strings.NativeUtils

class UrlClickListener(
    private val dialogButtonTop: View,
    private val listener: NotificationFragment,
    private val notificationItem: NotificationItem,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null url_link becomes the text "null" here.
        val message = notificationItem.url_link.toString()
        val myUrl =
            com.android.tools.r8.a.c(
                message,
                NativeUtils.NATIVE_getString(29460),
                NativeUtils.NATIVE_getString(29461)
            )
        if (!myUrl) {
            if (!URLUtil.isValidUrl(notificationItem.url_link)) {
                Toast.makeText(
                    dialogButtonTop.context,
                    NativeUtils.NATIVE_getString(29462) + notificationItem.url_link +
                        NativeUtils.NATIVE_getString(29463),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // A new scope on the IO dispatcher, bound to no lifecycle, so the report runs off
                // the main thread while the intent is started.
                val scope = CoroutineScope(Dispatchers.IO)
                scope.launch {
                    val userEventName = NativeUtils.NATIVE_getString(35932)
                    NotificationFragment.viewModelOf(listener).trackEvent(
                        notificationItem.notification_id.toString(),
                        NotificationFragment.viewModelOf(listener).userCache.getSession().user_id,
                        userEventName,
                        NotificationFragment.viewModelOf(listener).userCache.getSession().user_min,
                    )
                }
                val intent =
                    Intent(NativeUtils.NATIVE_getString(29465), Uri.parse(notificationItem.url_link))
                // requireContext throws if the fragment is no longer attached.
                ContextCompat.startActivity(listener.requireContext(), intent, null)
            }
        }
    }
}
