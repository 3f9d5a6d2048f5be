/*
 * Holds a time difference split into days, hours, minutes and seconds.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep

@Keep
data class TimeDateDiff(
    val dayDiff : Int,
    val hourDiff : Int,
    val minDiff: Int,
    val secDiff : Int
)
