/*
 * Notification record holding an id, a type, a self link and an attributes block with the content
 * and read flag.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class NotificationData(
    val attributes: Attributes,
    val id: String,
    val links: Links,
    val type: String
) {
    /**
     * is_read is the only mutable field; url_link takes NativeUtils.getString(45213) when the
     * constructor is called without it.
     */
    @Keep
    data class Attributes(
        val body: String,
        val created_at: String,
        var is_read: Int,
        val min: String,
        val notification_id: Int,
        val image_url: String?,
        val subject: String,
        val title: String,
        val type: Any,
        val user_id: Int,
        val url_link: String? = NativeUtils.getString(45213)
    )

    @Keep
    data class Links(
        val self: String
    )
}
