/*
 * Models a profile-update response that carries a list of Data entries, each a status and
 * userStatus pair. The outer toString appends the list between labels 20103 and 20104, and the
 * list calls each entry's toString.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

import strings.NativeUtils

@Keep
data class UpdateProfileResponse(
    val data: List<Data>
) {
    override fun toString(): String = buildString {
        append(NativeUtils.getString(20103))
        append(data)
        append(NativeUtils.getString(20104))
    }

    @Keep
    data class Data(
        val status: String,
        val userStatus: String
    ) {
        /**
         * Labels 4827, 4828 and 4829 surround the two fields in order.
         */
        override fun toString(): String = buildString {
            append(NativeUtils.getString(4827))
            append(status)
            append(NativeUtils.getString(4828))
            append(userStatus)
            append(NativeUtils.getString(4829))
        }
    }
}
