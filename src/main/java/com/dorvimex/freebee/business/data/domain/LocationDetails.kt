/*
 * Immutable address record: country code and name, state, city, street, number, postal code.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep

@Keep
data class LocationDetails(
    val countryCode: String,
    val countryName: String,
    val state: String,
    val city: String,
    val street: String,
    val streetNo: String,
    val postalCode: String
)
