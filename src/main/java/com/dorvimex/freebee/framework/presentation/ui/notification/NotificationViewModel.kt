/*
 * Loads paged notifications for the session user, keeps a growing copy in cachedNotifications, and
 * publishes the results through LiveData. getMysNotification fetches the current page, moves to
 * the next page on success, and adds only the items not already cached before emitting the list.
 * readByIdMysNotification marks one notification read on the server, sets is_read on the matching
 * cached items, then calls refreshNotifications to re-emit the list, and posts the outcome as a
 * one-shot event. Both flows read and write the same cached list.
 */
package com.dorvimex.freebee.framework.presentation.ui.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.data.domain.NotificationData
import com.dorvimex.freebee.business.data.domain.NotificationItem
import com.dorvimex.freebee.business.manager.implementation.NotificationManagerImp
import com.dorvimex.freebee.framework.datasource.network.model.response.MsysNotificationListResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.ReadByIdResponse
import com.dorvimex.freebee.framework.datasource.network.repository.NotificationRepository
import com.dorvimex.freebee.util.OneShotEvent
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NotificationViewModel(
    val repository: NotificationRepository,
    val manager: NotificationManagerImp,
    val userCache: SessionCache
) : ViewModel() {

    /**
     * Stays null until the first successful load; after that, later pages merge into its data
     * list.
     */
    var cachedNotifications: MsysNotificationListResponse? = null
    private var readJob: Job? = null

    val notificationsResult: MutableLiveData<Resource<MsysNotificationListResponse>> =
        MutableLiveData()

    val readResult: MutableLiveData<OneShotEvent<Resource<ReadByIdResponse>>> = MutableLiveData()

    /**
     * The page to request next, starting at 1.
     */
    var page = 1

    fun trackEvent(commitType:String,userID:String,notifID:String,imageURL:String){
        manager.notificationReport(commitType,userID,notifID,imageURL)
    }

    fun getMysNotification() = viewModelScope.launch {
        notificationsResult.value = Resource.Loading()
        // The `!!` throws a NullPointerException if no session is cached.
        val stringResult: Resource<MsysNotificationListResponse> = repository.msysNotificationList(userCache.getSession()!!.user_min, page)
        if (stringResult is Resource.Success) {
            // The page advances only on success, so a failed call retries the same page next time.
            page++
            if (cachedNotifications == null) {
                cachedNotifications = stringResult.data
                if (cachedNotifications != null) {
                    notificationsResult.value = Resource.Success(cachedNotifications!!)
                }
            } else {
                val oldDataList = cachedNotifications!!.data

                val currentListData = stringResult.data?.data

                if (currentListData != null && oldDataList != null) {
                    // ignore duplicate from cached
                    val oldData = oldDataList.toSet()
                    val newData = currentListData.toSet()

                    // Set difference relies on NotificationData's equals, so any item equal to a
                    // cached one is dropped. For example, old {A,B} and new {B,C} add only C.
                    val difference: Set<NotificationData> =
                        newData - oldData // gives the elements of newData that is not in  oldData

                    // add new data set to old data set
                    oldDataList.addAll(difference)
                }

                cachedNotifications?.let {
                    // Observers get the new response with its list replaced by the whole merged
                    // cached list, not just the new page.
                    stringResult.data?.data = it.data
                    notificationsResult.value = stringResult
                }
            }
        } else {
            notificationsResult.value =
                Resource.Error((stringResult as? Resource.Error<*>)?.errorMessage ?: "")
        }
    }

    /**
     * Re-emits the cached list so observers see changes made to it in place.
     */
    fun refreshNotifications() {
        manager.checkNotif()
        // Copies the cached list, or an empty one, into the currently emitted response before a
        // fresh Success replaces it.
        notificationsResult.value?.data?.data = cachedNotifications?.data ?: arrayListOf()
        cachedNotifications?.let {
            notificationsResult.value = Resource.Success(it)
        }
    }

    fun readByIdMysNotification(notificationItem: NotificationItem) {
        // Only the most recent read request can post a result, because the previous job is
        // cancelled first.
        readJob?.cancel()//  make sure to cancel last operation
        readJob = viewModelScope.launch {
            readResult.postValue(
                OneShotEvent(Resource.Loading())
            )
            val stringResult: Resource<ReadByIdResponse> =
                repository.msysNotificationReadByID(notificationItem.id)
            if (stringResult is Resource.Success) {
                // With nothing cached this is a new empty list, so the loop changes nothing.
                var listData = cachedNotifications?.data?: arrayListOf()
                listData.forEach {
                    if (it.id == notificationItem.id) {
                        it.attributes.is_read = 1
                    }
                }
                // Runs after the flags are set, so the list that is re-emitted already shows the
                // item as read.
                refreshNotifications()
                this@NotificationViewModel.readResult.postValue(OneShotEvent(stringResult))
            } else {
                this@NotificationViewModel.readResult.postValue(
                    OneShotEvent(
                        Resource.Error(
                            (stringResult as? Resource.Error<*>)?.errorMessage ?: ""
                        )
                    )
                )
            }
        }
    }

}
