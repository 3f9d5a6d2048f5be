/*
 * Holds a plan entry for transaction history, with its payment and bee coin exchange product
 * codes, minutes, prices, validity and country details. Callers must pass flagImage, name and
 * countryCode, since countryCode is nullable but has no default. The other string fields default
 * to one NativeUtils.getString lookup and the Int fields default to zero. toString places fifteen
 * looked-up fragments around the fourteen fields.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import strings.NativeUtils

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class TransactionHistoryPlan(val paymentProductCode:String?= NativeUtils.getString(17241),
                                  val flagImage:Int,val name:String,
                                  val beeCoinExchangeProductCode:String?= NativeUtils.getString(17241),
                                  val freeUnitType:String?= NativeUtils.getString(17241),val callMinutes:Int?=0,
                                  val countryCode:String?,val priceInUSD:Int?=0,val priceInBeeCoins:Int?=0,
                                  val validityInDays:Int?=0,val maximumAllowableMinutes:Int?=0,val description:String?= NativeUtils.getString(17241),
                                  val countryName:String?= NativeUtils.getString(17241),val networkProvider:String?= NativeUtils.getString(17241)
){
    /**
     * Output follows declaration order, so adding or reordering a property needs a matching label
     * lookup here. flagImage is printed as its raw Int value, and null fields appear as the text
     * null.
     */
    override fun toString(): String {
        return buildString {
            append(NativeUtils.getString(17243))
            append(paymentProductCode)
            append(NativeUtils.getString(17244))
            append(flagImage)
            append(NativeUtils.getString(17245))
            append(name)
            append(NativeUtils.getString(17246))
            append(beeCoinExchangeProductCode)
            append(NativeUtils.getString(17247))
            append(freeUnitType)
            append(NativeUtils.getString(17248))
            append(callMinutes)
            append(NativeUtils.getString(17249))
            append(countryCode)
            append(NativeUtils.getString(17250))
            append(priceInUSD)
            append(NativeUtils.getString(17251))
            append(priceInBeeCoins)
            append(NativeUtils.getString(17252))
            append(validityInDays)
            append(NativeUtils.getString(17253))
            append(maximumAllowableMinutes)
            append(NativeUtils.getString(17254))
            append(description)
            append(NativeUtils.getString(17255))
            append(countryName)
            append(NativeUtils.getString(17256))
            append(networkProvider)
            append(NativeUtils.getString(17257))
        }
    }
}
