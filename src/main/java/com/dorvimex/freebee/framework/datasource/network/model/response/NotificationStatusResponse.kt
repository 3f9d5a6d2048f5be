/*
 * Models a status response whose data object carries an id and type, plus nested attributes and a
 * self link.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class NotificationStatusResponse(
    val data: Data
) {
    @Keep
    data class Data(
        val attributes: Attributes,
        val id: String,
        val links: Links,
        val type: String
    ) {
        @Keep
        data class Attributes(
            val notification_id: Int,
            val user_id: Int,
            val status: String,
            val min: String
        )

        @Keep
        data class Links(
            val self: String
        )
    }
}
