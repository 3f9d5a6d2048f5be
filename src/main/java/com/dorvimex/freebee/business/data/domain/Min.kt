/*
 * Wraps a single mobile number string in its own immutable type.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep

@Keep
data class Min(
    val mobileNumber: String
)
