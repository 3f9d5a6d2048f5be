/*
 * Holds one notification as a Serializable value; id and is_read can be reassigned in place, and
 * url_link defaults to a NativeUtils.decode result when omitted.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import java.io.Serializable
import strings.NativeUtils

@Keep
data class NotificationItem(
    var id: String, val body: String,
    val created_at: String,
    var is_read: Int, val min: String,
    val notification_id: Int,
    val image_url: String?, val subject: String,
    val title: String,
    val type: Any?,
    val user_id: Int,
    val url_link: String? = NativeUtils.decode(199)
): Serializable
