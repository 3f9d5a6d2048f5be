/*
 * Models one page of a notification list: the notifications, first, last and self page links, and
 * pagination counts.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import com.dorvimex.freebee.business.data.domain.NotificationData

/**
 * The data, links and meta fields are var, so they can be reassigned after parsing.
 */
@Keep
data class MsysNotificationListResponse(
    var data: MutableList<NotificationData>,
    var links: LinksX,
    var meta: Meta
) {
    @Keep
    data class Meta(
        val pagination: Pagination
    ) {
        /**
         * Comparing current_page with total_pages tells whether later pages remain.
         */
        @Keep
        data class Pagination(
            val count: Int,
            val current_page: Int,
            val per_page: Int,
            val total: Int,
            val total_pages: Int
        )
    }

    /**
     * The links stay plain strings and are not parsed.
     */
    @Keep
    data class LinksX(
        val first: String,
        val last: String,
        val self: String
    )
}
