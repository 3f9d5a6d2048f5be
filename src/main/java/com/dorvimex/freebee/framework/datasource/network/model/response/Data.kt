/*
 * Models a reply that holds a status, an integer pages value and a list of Transactions.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class Data(
    val status: String,
    val pages: Int,
    val transactions: List<Transactions>
)
