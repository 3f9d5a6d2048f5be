/*
 * Wraps only a `data` list, with no links or pagination metadata.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class TransactionHistoryResponse(
    val `data`: List<Data>
)
