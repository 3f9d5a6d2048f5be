package com.dorvimex.freebee.business.manager.implementation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.model.response.MsysNotificationListResponse
import com.dorvimex.freebee.framework.datasource.network.repository.NotificationRepository
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import sdk.chat.core.session.ChatSDK
import sdk.chat.core.types.AccountDetails

class NotificationManagerImp constructor(
    val repository: NotificationRepository,
    private val cache : SessionCache
){


    /**
     * Starts at 0 so observers see a number before the first check completes.
     */
    private var unreadCount: MutableLiveData<Int?> = MutableLiveData(0)

    // The unread count as the home screen's badge observes it.
    val badgeCount: LiveData<Int?> get() = unreadCount

    fun getNotifications() = checkNotif()


    fun checkNotif() {

        // Runs in GlobalScope on IO, so it outlives the caller and overlapping calls may post in
        // any order.
        GlobalScope.launch(IO) {

            val userID = cache.getSession().user_min

            val response: Resource<MsysNotificationListResponse> = repository.msysNotificationCount(userID)

            // Check for success and read the unread total, falling back to 0
            if(m.a(response)) {

                // postValue is needed because this runs off the main thread; a missing total
                // counts as 0.
                unreadCount.postValue(response.data?.meta?.pagination?.total ?: 0)

            } else {

                /**
                 * Reset Count
                 */

                unreadCount.postValue(0)

            }
        }

    }

    /**
     * Readies the chat session that a pushed chat message belongs to: the user signs in to chat
     * when not signed in yet.
     */
    fun initialize() {
        if (!ChatSDK.auth().isAuthenticated()) {
            ChatSDK.auth().authenticate(AccountDetails.username(cache.getSession().user_min, cache.password))
                .subscribe({}, { ChatSDK.events().onError(it) })
        }
    }

    /**
     * Reports that the pushed chat's messages reached this user (user_min): the others' messages
     * of that chat become delivered.
     */
    fun updateMessageStatus(chatId: String, userId: String, status: String, userMin: String) {
        val thread = ChatSDK.db().fetchThreadWithEntityID(chatId) ?: return
        ChatSDK.thread().markDelivered(thread, userMin)
            .subscribe({}, { ChatSDK.events().onError(it) })
    }

    fun notificationReport(
        userId: String,
        status: String,
        reportReason: String,
        source: String
    ) {

        // Fire-and-forget; the result and any failure are not reported back.
        GlobalScope.launch(IO) {

            repository.msysReportNotificationStatus(
                userId,
                status,
                reportReason,
                source
            )
        }

    }

}
