/*
 * Immutable record combining attributes, links, an id and a type string.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep

@Keep
data class Data(
    val attributes: Attributes,
    val id: String,
    val links: Links,
    val type: String
)
