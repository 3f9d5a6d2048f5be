/*
 * Models a single reply item that pairs an integer code with a details string.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class DeleteNotificationResponseItem(
    val code: Int,
    val details: String
)
