/*
 * Splits carousel ads into local campaigns and admob entries, and both lists are non-null.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class CarouselAdsResponse(val local: List<localData>,val admob: List<admobData>) {

    /**
     * Each local campaign stores its links and uploaded files as lists of single-string wrapper
     * objects rather than plain strings.
     */
    @Keep
    data class localData(
        val id:String,
        val url_link: List<url_linkData>,
        val campaign_name:String,
        val uploaded_file: List<uploaded_file_Data>) {

        @Keep
        data class url_linkData(
            val url_link:String)

        @Keep
        data class uploaded_file_Data(
            val uploaded_file:String)
    }



    /**
     * The android list holds plain strings, unlike the wrapped lists in localData.
     */
    @Keep
    data class admobData(
        val id:String,
        val name:String,
        val android: List<String>)
}
