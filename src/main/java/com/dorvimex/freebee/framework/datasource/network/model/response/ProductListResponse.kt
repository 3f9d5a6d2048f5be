/*
 * Wraps the product list under a single result field.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class ProductListResponse(
    val result: ArrayList<ProductListResponseItem>
)
