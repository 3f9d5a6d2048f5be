/*
 * Models a network response holding one ad report: a type, a string id and attributes giving ad
 * id, user id, status and min, all as strings.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class adReportResponse(
    val `data`: adsData
) {
    @Keep
    data class adsData(
        val type: String,
        val id: String,
        val attribute: adsAttribute
    ) {
        @Keep
        data class adsAttribute(
            val ad_id: String,
            val user_id: String,
            val status: String,
            val min: String
        )
    }
}
