/*
 * Immutable data classes for an ads payload: a list of entries, each holding a type string, a
 * numeric id, an attributes record of ad-unit and campaign details, and a links record with a show
 * flag.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class AdsResponse(
        val data: List<adsrespondata>
) {
    @Keep
    data class adsrespondata(
            val type: String,
            val id: Int,
            val attributes: attributesdata,
            val links: linksData
    ) {
        /**
         * The three ad-unit name fields after ad_unit_name are nullable and default to null, so a
         * caller may leave them out; every other attribute is required and non-null.
         */
        @Keep
        data class attributesdata(
            val ad_unit_name: String,
            val gms_ad_unit_name: String? = null,
            val admob_ad_unit_android: String? = null,
            val admob_ad_unit_ios: String? = null,
            val unit_id: Int,
            val google_ad_unit: Int,
            val name: String,
            val campaign_name: String,
            val uploaded_file: String,
            val url_link: String,
            val type: String,
            val country: String,
            val gender: String,
            val age_from: Int,
            val age_to: Int,
            val start_date: String,
            val end_date: String,
            val percent_ads_delivered: String,
            val unique_delivery: String,
            val product_bucket: String,
            val is_active: Int,
            val is_google: Int
        )

        /**
         * isshow defaults to false when it is not passed in.
         */
        @Keep
        data class linksData(
            val isshow: Boolean = false
        )
    }
}
