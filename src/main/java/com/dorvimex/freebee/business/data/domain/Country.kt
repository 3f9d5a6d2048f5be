/*
 * Immutable country value holding a name and two separate code strings.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep

@Keep
data class Country(
    val name: String,
    val code: String,
    val countryCode: String
)
