/*
 * Describes a Beecoins plan by id and credit with optional price, terms and validity in days;
 * toString joins all five fields between NativeUtils strings, and any null field prints as the
 * text null.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class BeecoinsPlan(
    val id: String,                        // Plan ID
    val credit: String,
    val price: String? = NativeUtils.getString(18499),
    val terms: String? = NativeUtils.getString(18499),
    val validityInDays: Int?               // Duration in days, optional
) {

    override fun toString(): String {
        return NativeUtils.getString(18502) + id + NativeUtils.getString(18503) + credit +
                NativeUtils.getString(18504) + price + NativeUtils.getString(18505) + terms +
                NativeUtils.getString(18506) + validityInDays + NativeUtils.getString(18507)
    }
}
