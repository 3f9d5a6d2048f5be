/*
 * Holds one product entry from a beecoin listing response as a data class whose property names
 * match the response's snake_case keys. Several fields are typed Any, so whatever value the parser
 * supplies for them is kept unconverted and printed through its own toString.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class BeeCoinResult(
    val beecoin_cost: Any,
    val call_type: String,
    val count: String,
    val country: Any,
    val country_abbreviation: Any,
    val country_code: Any,
    val credits: Int,
    val device_type: String,
    val free_unit_type: String,
    val limit: Int,
    val network_provider: Any,
    val product_code: String,
    val product_description: String,
    val product_name: String,
    val status: String,
    val terms_and_condition: String,
    val usd_eup: Int,
    val validity: Int,
    val wallet_name: String
) {
    override fun toString(): String {
        // Builds the text by alternating labels fetched from NativeUtils by index, 5211 through
        // 5230, with each field in declaration order; the last index closes the text after
        // wallet_name.
        return "${NativeUtils.getString(5211)}$beecoin_cost${NativeUtils.getString(5212)}$call_type" +
            "${NativeUtils.getString(5213)}$count${NativeUtils.getString(5214)}$country" +
            "${NativeUtils.getString(5215)}$country_abbreviation${NativeUtils.getString(5216)}$country_code" +
            "${NativeUtils.getString(5217)}$credits${NativeUtils.getString(5218)}$device_type" +
            "${NativeUtils.getString(5219)}$free_unit_type${NativeUtils.getString(5220)}$limit" +
            "${NativeUtils.getString(5221)}$network_provider${NativeUtils.getString(5222)}$product_code" +
            "${NativeUtils.getString(5223)}$product_description${NativeUtils.getString(5224)}$product_name" +
            "${NativeUtils.getString(5225)}$status${NativeUtils.getString(5226)}$terms_and_condition" +
            "${NativeUtils.getString(5227)}$usd_eup${NativeUtils.getString(5228)}$validity" +
            "${NativeUtils.getString(5229)}$wallet_name${NativeUtils.getString(5230)}"
    }
}
