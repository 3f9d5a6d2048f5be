/*
 * One transaction-history entry: date parts, title, status, price and currency strings, coin
 * count, flag image, product code and beecoin, free and view-more flags.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import strings.NativeUtils
import java.io.Serializable

/**
 * Serializable for Java serialization; all string defaults come from NativeUtils.getString(35547),
 * and only productCode may be null.
 */
@Keep
data class TransactionHistory(
    val month : String = NativeUtils.getString(35547),
    val day: String = NativeUtils.getString(35547),
    val year: String = NativeUtils.getString(35547),
    val title: String = NativeUtils.getString(35547),
    val description: String = NativeUtils.getString(35547),
    val status: String = NativeUtils.getString(35547),
    val price: String = NativeUtils.getString(35547),
    val currency: String = NativeUtils.getString(35547),
    val numberOfCoins : Int = 0,
    val flagImage : Int = 0,
    val productCode : String? = NativeUtils.getString(35547),
    val isBeecoin : Boolean = false,
    val isFree : Boolean = false,
    val isViewMore : Boolean = false,
    val country_abbreviation : String = NativeUtils.getString(35547)
): Serializable
