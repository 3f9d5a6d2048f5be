/*
 * Describes one product. Costs, credits, limit and validity are Int, while codes, names and status
 * are plain Strings, so their values are not checked here.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class ProductListResponseItem(
    val beecoin_cost: Int,
    val beecoin_exchange_product_code: String,
    val call_type: String,
    val country: String,
    val country_abbreviation: String,
    val country_code: String,
    val credits: Int,
    val device_type: String,
    val free_unit_type: String,
    val limit: Int,
    val network_provider: String,
    val payment_product_code: String,
    val product_description: String,
    val product_name: String,
    val status: String,
    val terms_and_condition: String,
    val usd_eup: Int,
    val validity: Int,
    val country_flag: String
)
