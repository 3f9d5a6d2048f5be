/*
 * Notification request body for Gson. @Keep stops shrinking from removing the class, and
 * clickAction maps to the JSON key click_action.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dorvimex.freebee.business.data.domain.Min

@Keep
data class SendNotificationPayload(
    val body: String,
    @SerializedName("click_action")
    val clickAction: String,
    val min: List<Min>,
    val title: String,
    val type: String
)
