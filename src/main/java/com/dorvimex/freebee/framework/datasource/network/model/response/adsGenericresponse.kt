/*
 * Models a network response describing one ad entry. It carries an integer id and attributes
 * listing ad unit names, AdMob unit lists per platform, uploaded files and URL links. A links
 * block carries a show flag.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class adsGenericresponse(
    val data: adsrespondata
) {
    @Keep
    data class adsrespondata(
        val type: String,
        val id: Int,
        val attributes: attributesdata,
        val links: linksData
    ) {

        /**
         * Every attribute except product_bucket is nullable and defaults to null, so readers must
         * handle absent values; product_bucket is non-null and has no default.
         */
        @Keep
        data class attributesdata(
            val ad_unit_name: String? = null,
            val gms_ad_unit_name: String? = null,
            val admob_ad_unit_android: List<String>? = null,
            val admob_ad_unit_ios: List<String>? = null,
            val uploaded_file: List<uploaded_file_Data>? = null,
            val url_link: List<url_link_Data>? = null,
            val product_network_type: String? = null,
            val product_bucket: String,
            val is_google: Int? = null
        )

        @Keep
        data class uploaded_file_Data(
            val uploaded_file: String
        )

        @Keep
        data class url_link_Data(
            val url_link: String
        )

        /**
         * isshow is false when the object is built without it.
         */
        @Keep
        data class linksData(
            val isshow: Boolean = false
        )
    }
}
