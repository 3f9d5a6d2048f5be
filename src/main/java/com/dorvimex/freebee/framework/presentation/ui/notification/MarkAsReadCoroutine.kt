/*
 * Reports an event for the notification held by a LinkHandler, going through the fragment's view
 * model and passing the session's user_id and user_min from the user cache.
 */
package com.dorvimex.freebee.framework.presentation.ui.notification

import strings.NativeUtils

class MarkAsReadCoroutine(
    private val itemHolder: LinkHandler,
) {
    fun markAsRead(
    ) {
        NotificationFragment.viewModelOf(itemHolder.listener).trackEvent(
            itemHolder.item.notification_id.toString(),
            NotificationFragment.viewModelOf(itemHolder.listener).userCache.getSession().user_id,
            NativeUtils.NATIVE_getString(29362),
            NotificationFragment.viewModelOf(itemHolder.listener).userCache.getSession().user_min,
        )
    }
}
