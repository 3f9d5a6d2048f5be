/*
 * Describes one onboarding page as title and description text plus an Int icon value.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep

@Keep
data class Onboarding(
    val title: String, val description: String,
    val icon: Int
)
