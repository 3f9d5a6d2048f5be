package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import strings.NativeUtils
import strings.N_1

/**
 * Kept from shrinking and renaming so that the property names, which act as the response keys,
 * stay unchanged. Renaming any property here changes which key it reads.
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
             * Acclist and FreeunitInfo are nullable, so callers must handle either one being
             * absent. SupplementaryOffering is typed Any, so its shape is not fixed here.
             */
            @Keep
            data class Result(
                val ResponseCode: String,
                val ResponseDesc: String,
                val SubscriberKey: String,
                val Acclist: List<AcclistData>?,
                val FreeunitInfo: FreeunitInfoData?,
                val SupplementaryOffering: Any
            ) {
                @Keep
                data class AcclistData(
                    val AcctKey: String,
                    val BalanceResult: List<BalanceResultData>
                )

                /**
                 * TotalAmount and ReservedAmount are Long and carry no unit or currency scaling.
                 * CurrencyID is kept alongside them as a separate field.
                 */
                @Keep
                data class BalanceResultData(
                    val BalanceType: String,
                    val BalanceTypeName: String,
                    val TotalAmount: Long,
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
                    val FreeUnitItem: List<FreeUnitItemData>
                )

                /**
                 * The default values only take effect when the constructor runs with those
                 * arguments left out. NetworkProvider is the only defaulted field that may also be
                 * null.
                 */
                @Keep
                data class FreeUnitItemData(
                    val FreeUnitType: String =NativeUtils.a(N_1(187,81)),
                    val FreeUnitTypeName: String =NativeUtils.a(N_1(187,81)),
                    val MeasureUnit: String =NativeUtils.a(N_1(187,81)),
                    val MeasureUnitName: String =NativeUtils.a(N_1(187,81)),
                    val TotalInitialAmount: Long,
                    val TotalUnusedAmount: Long,
                    val FreeUnitItemDetail: List<FreeUnitItemDetailData>,
                    val MemberUsageList: Any,
                    val CountryAbbreviation: String =NativeUtils.a(N_1(187,81)),
                    val NetworkProvider: String? =NativeUtils.a(N_1(187,81))
                )

                /**
                 * Amounts are Long, and the times stay as raw strings, unparsed.
                 */
                @Keep
                data class FreeUnitItemDetailData(
                    val FreeUnitInstanceID: Long,
                    val InitialAmount: Long,
                    val CurrentAmount: Long,
                    val EffectiveTime: String,
                    val ExpireTime: String,
                    val RollOverFlag: String
                )
            }
        }
    }
}
