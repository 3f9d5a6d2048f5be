/*
 * Wraps one nested Data object whose only field is a Message string.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class DeleteAllNotificationResponse(
    val data: Data
) {
    @Keep
    data class Data(
        val Message: String
    )
}
