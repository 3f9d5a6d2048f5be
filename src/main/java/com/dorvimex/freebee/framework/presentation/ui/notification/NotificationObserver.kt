/*
 * Turns each notification Resource state into screen updates for NotificationFragment. Loading
 * shows the pagination spinner. Success hides it, converts every response row into a
 * NotificationItem, hands the list to the adapter and updates the fragment's paging fields. Error
 * hides it and shows a toast. Every state, Loading included, ends with the swipe-refresh indicator
 * cleared.
 */
package com.dorvimex.freebee.framework.presentation.ui.notification

import com.dorvimex.freebee.framework.presentation.ui.AppVNOApplication
import android.widget.Toast
import androidx.lifecycle.Observer
import com.dorvimex.freebee.business.data.domain.NotificationItem
import com.dorvimex.freebee.framework.datasource.network.model.response.MsysNotificationListResponse
import com.dorvimex.freebee.util.Resource
import kotlinx.android.synthetic.main.fragment_notification.*
import strings.NativeUtils

class NotificationObserver(
    val fragment: NotificationFragment,
) : Observer<Resource<MsysNotificationListResponse>> {

    override fun onChanged(response: Resource<MsysNotificationListResponse>) {
        when (response) {
            is Resource.Loading -> {
                NotificationFragment.showLoading(fragment)
            }
            is Resource.Success -> {
                NotificationFragment.hideLoading(fragment)
                // A Success without data only hides the spinner.
                response.data?.let { listResult ->
                    val pgSize = listResult.meta.pagination.total_pages
                    val currentResults = listResult.data
                    val currentNotifics: MutableList<NotificationItem> = mutableListOf()
                    for (current in currentResults) {
                        val notificItem: NotificationItem =
                            NotificationItem(
                                current.id,
                                current.attributes.body,
                                current.attributes.created_at,
                                current.attributes.is_read,
                                current.attributes.min,
                                current.attributes.notification_id,
                                current.attributes.image_url,
                                current.attributes.subject,
                                current.attributes.title,
                                current.attributes.type,
                                current.attributes.user_id,
                                current.attributes.url_link,
                            )
                        currentNotifics.add(notificItem)
                    }
                    // Assigns this response's rows; whether they replace or extend the list is up
                    // to the adapter's items setter.
                    fragment.adapter.items = currentNotifics
                    fragment.pageSize = listResult.meta.pagination.per_page
                    // Example: current_page 3 with total_pages 3 gives true and stops paging,
                    // while page 2 of 3 gives false.
                    fragment.isLastPage =
                        listResult.meta.pagination.current_page == pgSize
                }
            }
            is Resource.Error -> {
                NotificationFragment.hideLoading(fragment)
                // Falls back to a fixed native string when the error carries no message.
                val message = response.message ?: NativeUtils.NATIVE_getString(29322)
                Toast.makeText(
                    fragment.context ?: AppVNOApplication.appContext,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
        fragment.swipeToRefresh.isRefreshing = false
    }
}
