/*
 * Holds one product listing as read from the network, with property names in snake_case, and
 * renders it as text by placing a label from NativeUtils.decode before each property value. The
 * label ids run in step with the declared property order.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class ProductListingResponse(
    val product_name: String,
    val free_unit_type: String,
    val payment_product_code: String,
    val beecoin_exchange_product_code: String,
    val limit: Int,
    val product_description: String,
    val country_code: String,
    val country: String,
    val country_abbreviation: String,
    val credits: Int,
    val validity: Int,
    val beecoin_cost: Int,
    val usd_eup: Int,
    val terms_and_condition: String,
    val network_provider: String,
    val call_type: String,
    val device_type: String,
    val status: String,
    val count: Int
) {

    // Field labels are stored encoded and decoded at runtime
    override fun toString(): String {
        // Ids rise by one per property, from 18299 for product_name to 18317 for count, so adding
        // or reordering a property means shifting the ids to match. Int values are appended as
        // decimal text.
        return buildString {
            append(NativeUtils.decode(18299)).append(product_name)
            append(NativeUtils.decode(18300)).append(free_unit_type)
            append(NativeUtils.decode(18301)).append(payment_product_code)
            append(NativeUtils.decode(18302)).append(beecoin_exchange_product_code)
            append(NativeUtils.decode(18303)).append(limit)
            append(NativeUtils.decode(18304)).append(product_description)
            append(NativeUtils.decode(18305)).append(country_code)
            append(NativeUtils.decode(18306)).append(country)
            append(NativeUtils.decode(18307)).append(country_abbreviation)
            append(NativeUtils.decode(18308)).append(credits)
            append(NativeUtils.decode(18309)).append(validity)
            append(NativeUtils.decode(18310)).append(beecoin_cost)
            append(NativeUtils.decode(18311)).append(usd_eup)
            append(NativeUtils.decode(18312)).append(terms_and_condition)
            append(NativeUtils.decode(18313)).append(network_provider)
            append(NativeUtils.decode(18314)).append(call_type)
            append(NativeUtils.decode(18315)).append(device_type)
            append(NativeUtils.decode(18316)).append(status)
            append(NativeUtils.decode(18317)).append(count)
            // This last decoded piece has no value after it and closes the string.
            append(NativeUtils.decode(18318))
        }
    }
}
