/*
 * Models a send result with success, failure and canonical-id counts, a multicast id and
 * per-message results.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationSendResponse(
    @SerializedName("canonical_ids") val canonicalIds: Int,
    val failure: Int,
    @SerializedName("multicast_id") val multicastId: Long,
    val results: List<Result>,
    val success: Int
) {
    @Keep
    data class Result(
        @SerializedName("message_id") val messageId: String
    )
}
