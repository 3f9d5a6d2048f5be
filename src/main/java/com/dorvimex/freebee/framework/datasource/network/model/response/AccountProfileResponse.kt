/*
 * Models the account profile JSON as nested data classes: an id, a type, a self link and profile
 * attributes such as name, birthday and notification flags. @Keep keeps these classes from being
 * removed or renamed by code shrinking.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class AccountProfileResponse(
    val `data`: Data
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
            val birthday: String,
            val country: String,
            val first_name: String,
            val gender: String,
            val last_name: String,
            val min: String,
            val enable_notification: Int = 1,
            val svn_reminder_notif: Int,
            val plan_expiry_notif: Int,
        )

        @Keep
        data class Links(
            val self: String
        )
    }
}
