/*
 * Serializable balance snapshot for a mobile number on a date: coin amount, text and call totals,
 * and plan list.
 */
package com.dorvimex.freebee.framework.datasource.cache.model

import androidx.annotation.Keep
import com.dorvimex.freebee.business.data.domain.FreebeePlan
import java.io.Serializable

@Keep
data class Balance(
    val mobileNumber: String,
    val date: String,
    val beeCoin: Double,
    val totalText: Long,
    val totalCall: Long,
    val planList: List<FreebeePlan>,
) : Serializable
