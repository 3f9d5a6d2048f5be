/*
 * Turns a balance inquiry for one msisdn into a cached Balance row, through the hooks that
 * NetworkBoundResource overrides. loadFromDb reads the cached row and shouldFetch decides whether
 * to call the API. createCall sends the request with the session's multiToken, and saveCallResult
 * reduces the response to cash, data and free-unit totals plus a plan list, then stores them. The
 * DAO, API client, session cache, excluded free-unit types and country lookups all come from the
 * shared profileRepository.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import com.dorvimex.freebee.business.data.domain.FreebeePlan
import com.dorvimex.freebee.framework.datasource.cache.model.Balance
import com.dorvimex.freebee.framework.datasource.network.model.response.BalanceInquiryResponse
import com.dorvimex.freebee.util.AppExecutors
import com.dorvimex.freebee.util.NetworkBoundResource
import com.dorvimex.freebee.util.SealedBase
import strings.NativeUtils
import java.text.SimpleDateFormat

/**
 * forceRefresh makes every load hit the network even when a cached row exists; msisdn is both the
 * request parameter and the cache key.
 */
internal class BalanceRepository(

    private val profileRepository: ProfileRepository,
    private val msisdn: String,
    private val forceRefresh: Boolean,
    appExecutors: AppExecutors
) : NetworkBoundResource<Balance, BalanceInquiryResponse>(appExecutors) {


    /**
     * Makes four separate passes over the response, one for each derived value, then writes them
     * together in a single Balance.
     */
    override fun saveCallResult(item: BalanceInquiryResponse) {
        var cashBalance = 0.00
        // A null acclist leaves cashBalance at 0.0 and skips the scaling below.
        if (item.data.balance.result.acclist != null) {
            for (acclist in item.data.balance.result.acclist) {
                for (balanceResult in acclist.balanceResult) {
                    if (balanceResult.balanceType == NativeUtils.decode(39261)) {
                        cashBalance += balanceResult.totalAmount
                    }
                }
            }
            // Amounts are summed in hundredths and then scaled, so entries 1250 and 250 give 1500,
            // stored as 15.0.
            cashBalance = (cashBalance * 1.0) / 100
        }

        var totalDataMB: Long = 0
        if (item.data.balance.result.freeunitInfo != null) {
            // Only items whose freeUnitType equals the decoded code are counted; a null
            // freeunitInfo leaves the total at 0.
            for (i in item.data.balance.result.freeunitInfo.freeUnitItem.indices) {
                if (item.data.balance.result.freeunitInfo.freeUnitItem[i].freeUnitType == NativeUtils.decode(39262)) {
                    totalDataMB += item.data.balance.result.freeunitInfo.freeUnitItem[i].totalUnusedAmount
                }
            }
        }

        // Counts every item not in excludedFreeUnitTypes, so an item can be added both here and to
        // totalDataMB.
        var totalFreebeeMB: Long = 0
        if (item.data.balance.result.freeunitInfo != null) {
            for (freeUnitItem in item.data.balance.result.freeunitInfo.freeUnitItem) {
                if (!profileRepository.excludedFreeUnitTypes.contains(freeUnitItem.freeUnitType)) {
                    totalFreebeeMB += freeUnitItem.totalUnusedAmount
                }
            }
        }

        val plansOfBalance: MutableList<FreebeePlan> = arrayListOf()
        if (item.data.balance.result.freeunitInfo != null) {
            for (freeUnitItem in item.data.balance.result.freeunitInfo.freeUnitItem) {

                if (!profileRepository.excludedFreeUnitTypes.contains(freeUnitItem.freeUnitType)) {

                    val freeAmount = freeUnitItem.totalUnusedAmount

                    // The size check runs once per free-unit item, before its detail loop, so one
                    // item with three details added at size 5 leaves eight plans.
                    if (plansOfBalance.size < 6) {
                        for (detail in freeUnitItem.freeUnitItemDetail) {
                            val flagIconResId =
                                profileRepository.getFlagResource(freeUnitItem.countryAbbreviation)

                            // SimpleDateFormat.parse throws ParseException when expireTime does
                            // not match the decoded pattern, which aborts the whole save.
                            @SuppressLint("SimpleDateFormat") val isoFmt =
                                SimpleDateFormat(
                                    NativeUtils.decode(39263)
                                )
                            val expiryDate = isoFmt.parse(detail.expireTime)
                            val differenceMS =
                                expiryDate.time - System.currentTimeMillis()
                            // Integer division truncates each step, so 36 hours remaining shows 1
                            // day, and a past expiry gives 0 or a negative count.
                            val differenceS = differenceMS / 1000
                            val differenceM = differenceS / 60
                            val differenceH = differenceM / 60
                            val differenceDays = differenceH / 24

                            // Each detail yields its own plan, but all plans from one item share
                            // that item's amounts and country.
                            plansOfBalance.add(
                                FreebeePlan(
                                    flagImage = flagIconResId,
                                    title = profileRepository.getCountryName(
                                        freeUnitItem.countryAbbreviation
                                    ),
                                    minute = freeAmount.toString() + NativeUtils.decode(39265),
                                    id = freeUnitItem.freeUnitType,
                                    valid = "${
                                        NativeUtils.decode(39266)
                                    }$differenceDays${NativeUtils.decode(39267)}",
                                    isAvail = true,
                                    TotalInitialAmount = freeUnitItem.totalInitialAmount,
                                    TotalUnusedAmount = freeUnitItem.totalUnusedAmount,
                                    EffectiveTime = detail.effectiveTime,
                                    ExpireTime = detail.expireTime,
                                    provider = freeUnitItem.networkProvider,
                                    countryAbbreviation = freeUnitItem.countryAbbreviation
                                )
                            )
                        }
                    }
                }
            }
        }


        // Insert balance
        val user = Balance(
            msisdn,
            NativeUtils.decode(39268),
            cashBalance,
            totalDataMB,
            totalFreebeeMB,
            plansOfBalance
        )
        profileRepository.balanceDao.insertBalance(user)
        // toInt drops the high bits of a Long total above Int range.
        profileRepository.userSessionCache.setUnusedAmount(totalDataMB.toInt())

    }


    /**
     * Fetches when refresh is forced or when no row is cached for this msisdn.
     */
    override fun shouldFetch(data: Balance?) =
        forceRefresh || data == null

    override fun loadFromDb(): LiveData<Balance> =
        profileRepository.balanceDao.getBalance(msisdn)


    /**
     * The token is read from the session when the call is created, so a session must already
     * exist.
     */
    override fun createCall(): LiveData<SealedBase<BalanceInquiryResponse>> =
        profileRepository.accountApi.balanceInquiry(
            msisdn,
            profileRepository.userSessionCache.getSession().multiToken
        )

}
