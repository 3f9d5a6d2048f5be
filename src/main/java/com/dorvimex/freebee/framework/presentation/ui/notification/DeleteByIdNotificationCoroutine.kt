/*
 * Deletes one notification through the repository, then drops the same row from the local cache,
 * or publishes an Error built from the response.
 */
package com.dorvimex.freebee.framework.presentation.ui.notification

import com.dorvimex.freebee.business.data.domain.NotificationItem
import com.dorvimex.freebee.util.Resource

suspend fun NotificationViewModel.deleteByIdMysNotification(notificationItem: NotificationItem) {
    com.android.tools.r8.a.a(notificationsResult)
    val response: Resource<Any> = repository.msysNotificationDeleteByID(notificationItem.id)

    if (com.google.android.gms.tasks.m.a(response)) {
        // Rows are matched by id, not by instance, so any item carrying the same id finds the
        // cached row; if none matches, nothing is removed or refreshed.
        val deletedRow = cachedNotifications?.data?.firstOrNull {
            it.id == notificationItem.id
        }

        deletedRow?.let {
            cachedNotifications?.data?.remove(it)
            refreshNotifications()
        }
    } else {
        notificationsResult.value = Resource.Error(com.google.android.gms.tasks.m.b(response))
    }
}
