/*
 * Describes one plan. The constructor requires id, flagImage, title, minute, valid and isAvail,
 * and makes the price, amount, time, provider, description, terms, product code, coin cost, status
 * and image fields optional. Most optional text fields default to the same
 * strings.NativeUtils.getString(41721) value, status defaults to a different one, and the amounts
 * default to zero. toString lists every field between fetched text pieces.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep

/**
 * title and imageLink are var, but the generated equals and hashCode still include them, so
 * changing either one after the plan is put in a hash set or used as a map key leaves it
 * unfindable there. beeCoinCost is nullable but defaults to 0.
 */
@Keep
data class FreebeePlan(
    val id: String?,
    val flagImage: Int,
    var title: String,
    val minute: String?,
    val valid: String?,
    val isAvail: Boolean,
    val price: String? = strings.NativeUtils.getString(41721),
    val TotalInitialAmount: Long = 0,
    val TotalUnusedAmount: Long = 0,
    val EffectiveTime: String? = strings.NativeUtils.getString(41721),
    val ExpireTime: String? = strings.NativeUtils.getString(41721),
    val provider: String? = strings.NativeUtils.getString(41721),
    val countryAbbreviation: String? = strings.NativeUtils.getString(41721),
    val productDesc: String? = strings.NativeUtils.getString(41721),
    val terms: String? = strings.NativeUtils.getString(41721),
    val paymentProductCode: String? = strings.NativeUtils.getString(41721),
    val beeCoinExchangeProductCode: String? = strings.NativeUtils.getString(41721),
    val beeCoinCost: Int? = 0,
    val status: String = strings.NativeUtils.getString(41722),
    var imageLink: String = strings.NativeUtils.getString(41721)
) {
    /**
     * Replaces the generated data-class text with a fixed field order ending at imageLink.
     */
    override fun toString(): String {
        return strings.NativeUtils.getString(41728) + id + strings.NativeUtils.getString(41729) + flagImage + strings.NativeUtils.getString(41730) + title + strings.NativeUtils.getString(
            41731
        ) + minute + strings.NativeUtils.getString(41732) + valid + strings.NativeUtils.getString(
            41733
        ) + isAvail + strings.NativeUtils.getString(41734) + price + strings.NativeUtils.getString(
            41735
        ) + TotalInitialAmount + strings.NativeUtils.getString(41736) + TotalUnusedAmount + strings.NativeUtils.getString(
            41737
        ) + EffectiveTime + strings.NativeUtils.getString(41738) + ExpireTime + strings.NativeUtils.getString(
            41739
        ) + provider + strings.NativeUtils.getString(41740) + countryAbbreviation + strings.NativeUtils.getString(
            41741
        ) + productDesc + strings.NativeUtils.getString(41742) + terms + strings.NativeUtils.getString(
            41743
        ) + paymentProductCode + strings.NativeUtils.getString(41744) + beeCoinExchangeProductCode + strings.NativeUtils.getString(
            41745
        ) + beeCoinCost + strings.NativeUtils.getString(41746) + status + strings.NativeUtils.getString(
            41747
        ) + imageLink + strings.NativeUtils.getString(41748)
    }
}
