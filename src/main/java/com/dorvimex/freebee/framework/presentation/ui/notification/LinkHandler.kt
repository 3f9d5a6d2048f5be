package com.dorvimex.freebee.framework.presentation.ui.notification

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorvimex.freebee.business.data.domain.NotificationItem

/**
 * Movement method of the notification body: a tap on a link tracks the notification
 * (MarkAsReadCoroutine) and opens the link in another activity.
 */
class LinkHandler(
    val view: View,
    val listener: NotificationFragment,
    val item: NotificationItem
) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // Only the finger lift acts; down and move go to the default handling.
        if (event.action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event)
        }
        // Maps the touch into text-layout coordinates by removing padding and adding scroll, e.g.
        // x 120, left padding 16, scrollX 0 gives 104.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            ?: return super.onTouchEvent(widget, buffer, event)
        // Marked as read before the link opens.
        MarkAsReadCoroutine(this).markAsRead()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link.url))
        ContextCompat.startActivity(listener.requireContext(), intent, null)
        // Consuming the event keeps LinkMovementMethod from opening the same URLSpan a second
        // time.
        return true
    }
}
