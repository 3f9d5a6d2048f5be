/*
 * Models a response wrapping one Data record, which holds an id, a type, a Links object and an
 * Attributes object of profile fields and notification flags. Every level overrides toString to
 * join text from NativeUtils.getString with its own fields, so printing the top object walks the
 * whole tree.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class EnableNotificationResponse(
    val `data`: Data
) {
    /**
     * Concatenating data calls Data.toString, which in turn prints Attributes and Links.
     */
    override fun toString(): String {
        return NativeUtils.getString(6805) + data + NativeUtils.getString(6806)
    }

    @Keep
    data class Data(
        val attributes: Attributes,
        val id: String,
        val links: Links,
        val type: String
    ) {
        override fun toString(): String {
            return NativeUtils.getString(27495) + attributes + NativeUtils.getString(27496) + id +
                NativeUtils.getString(27497) + links + NativeUtils.getString(27498) + type +
                NativeUtils.getString(27499)
        }

        @Keep
        data class Attributes(
            val birthday: String,
            val country: String,
            val enable_notification: Int,
            val first_name: String,
            val gender: String,
            val last_name: String,
            val min: String,
            val svn_reminder_notif: Int,
            val plan_expiry_notif: Int

        ) {
            /**
             * Int flags print as plain numbers between the fetched pieces, and ids 10782 through
             * 10791 wrap the nine fields in declaration order.
             */
            override fun toString(): String {
                return NativeUtils.getString(10782) + birthday + NativeUtils.getString(10783) + country +
                    NativeUtils.getString(10784) + enable_notification + NativeUtils.getString(10785) +
                    first_name + NativeUtils.getString(10786) + gender + NativeUtils.getString(10787) +
                    last_name + NativeUtils.getString(10788) + min + NativeUtils.getString(10789) +
                    svn_reminder_notif + NativeUtils.getString(10790) + plan_expiry_notif +
                    NativeUtils.getString(10791)
            }
        }

        @Keep
        data class Links(
            val self: String
        ) {
            /**
             * This one-field wrapper prints self between ids 33767 and 33768.
             */
            override fun toString(): String {
                return NativeUtils.getString(33767) + self + NativeUtils.getString(33768)
            }
        }
    }
}
