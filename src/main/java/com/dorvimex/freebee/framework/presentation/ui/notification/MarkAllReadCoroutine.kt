/*
 * Marks all of the session user's notifications read through the repository, then updates the
 * cached items in place, or publishes an Error.
 */
package com.dorvimex.freebee.framework.presentation.ui.notification

import com.dorvimex.freebee.util.Resource

suspend fun NotificationViewModel.realAllMysNotification() {
    com.android.tools.r8.a.a(notificationsResult)
    val userId = userCache.getSession().user_min
    val response: Resource<Any> = repository.msysNotificationReadAll(userId)

    if (com.google.android.gms.tasks.m.a(response)) {
        // With no cache the loop runs zero times, but the refresh still happens.
        val notifications = cachedNotifications?.data ?: arrayListOf()
        for (notification in notifications) {
            notification.attributes.is_read = 1
        }
        refreshNotifications()
    } else {
        notificationsResult.value = Resource.Error(com.google.android.gms.tasks.m.b(response))
    }
}
