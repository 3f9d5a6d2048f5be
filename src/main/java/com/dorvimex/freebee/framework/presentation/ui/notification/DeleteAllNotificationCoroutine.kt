/*
 * Suspends while the repository deletes every notification of the session's user, then either
 * empties the cached list and refreshes, or publishes an Error built from the response.
 */
package com.dorvimex.freebee.framework.presentation.ui.notification

import com.dorvimex.freebee.util.Resource

suspend fun NotificationViewModel.deleteAllMysNotification() {
    com.android.tools.r8.a.a(notificationsResult)
    val userId = userCache.getSession().user_min
    val response: Resource<Any> = repository.msysNotificationDeleteAll(userId)

    if (com.google.android.gms.tasks.m.a(response)) {
        cachedNotifications?.data?.clear()
        refreshNotifications()
    } else {
        notificationsResult.value = Resource.Error(com.google.android.gms.tasks.m.b(response))
    }
}
