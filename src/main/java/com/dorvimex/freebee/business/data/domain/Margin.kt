/*
 * Immutable record of four integer insets, one per side.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep

@Keep
data class Margin(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
