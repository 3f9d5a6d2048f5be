package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import strings.NativeUtils
import strings.N_1

/**
 * Kept from shrinking and renaming so that the property names, which act as the response keys
 * where no @SerializedName gives the key, stay unchanged.
 */
@Keep
data class BalanceInquiryResponse(
    val data: Data
) {
    @Keep
    data class Data(
        val balance: BalanceData
    ) {
        @Keep
        data class BalanceData(
            val result: Result
        ) {
            /**
             * acclist and freeunitInfo are nullable, so callers must handle either one being
             * absent. SupplementaryOffering is typed Any, so its shape is not fixed here.
             */
            @Keep
            data class Result(
                val ResponseCode: String,
                val ResponseDesc: String,
                val SubscriberKey: String,
                @SerializedName("Acclist") val acclist: List<AcclistData>?,
                @SerializedName("FreeunitInfo") val freeunitInfo: FreeunitInfoData?,
                val SupplementaryOffering: Any
            ) {
                @Keep
                data class AcclistData(
                    val AcctKey: String,
                    @SerializedName("BalanceResult") val balanceResult: List<BalanceResultData>
                )

                /**
                 * totalAmount and ReservedAmount are Long and carry no unit or currency scaling.
                 * CurrencyID is kept alongside them as a separate field.
                 */
                @Keep
                data class BalanceResultData(
                    @SerializedName("BalanceType") val balanceType: String,
                    val BalanceTypeName: String,
                    @SerializedName("TotalAmount") val totalAmount: Long,
                    val ReservedAmount: Long,
                    val DepositFlag: String,
                    val RefundFlag: String,
                    val CurrencyID: String,
                    val BalanceDetail: List<BalanceDetailData>
                )

                @Keep
                data class BalanceDetailData(
                    val BalanceInstanceID: String,
                    val Amount: Long,
                    val EffectiveTime: String,
                    val ExpireTime: String,
                    val LastUpdateTime: String,
                    val AcctBalOriginal: AcctBalOriginalData
                )

                @Keep
                data class AcctBalOriginalData(
                    val OriginalType: String,
                    val OriginalID: Long
                )

                @Keep
                data class FreeunitInfoData(
                    @SerializedName("FreeUnitItem") val freeUnitItem: List<FreeUnitItemData>
                )

                /**
                 * The default values only take effect when the constructor runs with those
                 * arguments left out. networkProvider is the only defaulted field that may also be
                 * null.
                 */
                @Keep
                data class FreeUnitItemData(
                    @SerializedName("FreeUnitType") val freeUnitType: String =NativeUtils.a(N_1(187,81)),
                    val FreeUnitTypeName: String =NativeUtils.a(N_1(187,81)),
                    val MeasureUnit: String =NativeUtils.a(N_1(187,81)),
                    val MeasureUnitName: String =NativeUtils.a(N_1(187,81)),
                    @SerializedName("TotalInitialAmount") val totalInitialAmount: Long,
                    @SerializedName("TotalUnusedAmount") val totalUnusedAmount: Long,
                    @SerializedName("FreeUnitItemDetail") val freeUnitItemDetail: List<FreeUnitItemDetailData>,
                    val MemberUsageList: Any,
                    @SerializedName("CountryAbbreviation") val countryAbbreviation: String =NativeUtils.a(N_1(187,81)),
                    @SerializedName("NetworkProvider") val networkProvider: String? =NativeUtils.a(N_1(187,81))
                )

                /**
                 * Amounts are Long, and the times stay as raw strings, unparsed.
                 */
                @Keep
                data class FreeUnitItemDetailData(
                    val FreeUnitInstanceID: Long,
                    val InitialAmount: Long,
                    val CurrentAmount: Long,
                    @SerializedName("EffectiveTime") val effectiveTime: String,
                    @SerializedName("ExpireTime") val expireTime: String,
                    val RollOverFlag: String
                )
            }
        }
    }
}
