/*
 * Holds one bee coin transaction history entry as an immutable data class whose string defaults
 * and toString labels all come from NativeUtils.getString by fixed index. toString interleaves six
 * looked-up fragments with the five fields in declaration order.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class TransactionHistoryBeeCoin(val productCode:String?= NativeUtils.getString(649),
                                val freeUnitType:String?= NativeUtils.getString(649),
                                val numberOfCoins:Int?=0,
                                val productName:String?= NativeUtils.getString(649),
                                val priceInUSD:Int?=0
){
    /**
     * Replaces the generated data class toString, and a null field is appended as the text null.
     */
    override fun toString(): String {
        return buildString {
            append(NativeUtils.getString(650))
            append(productCode)
            append(NativeUtils.getString(651))
            append(freeUnitType)
            append(NativeUtils.getString(652))
            append(numberOfCoins)
            append(NativeUtils.getString(653))
            append(productName)
            append(NativeUtils.getString(654))
            append(priceInUSD)
            append(NativeUtils.getString(655))
        }
    }

}
