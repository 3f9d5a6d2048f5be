/*
 * Models a transaction response as a wrapper around one transData record, whose fields are all
 * strings and three of them nullable with null defaults. Both classes replace the data-class
 * toString with text that alternates labels fetched from NativeUtils.getString by number with the
 * field values. The outer toString appends data, which calls transData's own toString, so the
 * nested record's text ends up between the wrapper's two labels.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

import strings.NativeUtils

@Keep
data class TransactionResponse(
    val data: transData
) {
    override fun toString(): String = buildString {
        append(NativeUtils.getString(6259))
        append(data)
        append(NativeUtils.getString(6260))
    }

    @Keep
    data class transData(
        val id: String,
        val userId: String,
        val referenceNumber: String,
        val subscriberId: String? = null,
        val merchant: String? = null,
        val amount: String,
        val currency: String,
        val processingFee: String,
        val feeCurrency: String? = null,
        val channel: String,
        val status: String,
        val dateCreated: String,
        val dateModified: String,
        val remarks: String,
        val totalAmount: String,
        val amountInUsd: String,
        val feeInUsd: String,
        val productName: String
    ) {
        /**
         * Labels 37165 through 37183 are taken in order: one before each of the 18 fields and one
         * after the last, 19 in all. A null subscriberId, merchant or feeCurrency is written as
         * the text null by StringBuilder.append.
         */
        override fun toString(): String = buildString {
            append(NativeUtils.getString(37165))
            append(id)
            append(NativeUtils.getString(37166))
            append(userId)
            append(NativeUtils.getString(37167))
            append(referenceNumber)
            append(NativeUtils.getString(37168))
            append(subscriberId)
            append(NativeUtils.getString(37169))
            append(merchant)
            append(NativeUtils.getString(37170))
            append(amount)
            append(NativeUtils.getString(37171))
            append(currency)
            append(NativeUtils.getString(37172))
            append(processingFee)
            append(NativeUtils.getString(37173))
            append(feeCurrency)
            append(NativeUtils.getString(37174))
            append(channel)
            append(NativeUtils.getString(37175))
            append(status)
            append(NativeUtils.getString(37176))
            append(dateCreated)
            append(NativeUtils.getString(37177))
            append(dateModified)
            append(NativeUtils.getString(37178))
            append(remarks)
            append(NativeUtils.getString(37179))
            append(totalAmount)
            append(NativeUtils.getString(37180))
            append(amountInUsd)
            append(NativeUtils.getString(37181))
            append(feeInUsd)
            append(NativeUtils.getString(37182))
            append(productName)
            append(NativeUtils.getString(37183))
        }
    }
}
