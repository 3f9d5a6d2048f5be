/*
 * Fetches account profile and balance data through the account API, turns successful responses
 * into local records and saves them through DbProfileDao and BalanceDao. Each network method wraps
 * its request in safeApiCall with an error handler, then checks for a Resource.Success before
 * writing anything, so a failed call returns its Resource unchanged and leaves stored data as it
 * was. Session values such as the user id, the multiToken and the token are read from SessionCache
 * on every call. updateBalance is the longest path: it sums a main balance, a data bundle total
 * and an other bundle total, builds a plan list with getFlagResource and getCountryName, stores
 * one Balance and writes the data total back to the session. The two password calls store nothing
 * and return their Resource cast to whatever type the caller names.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.dorvimex.freebee.R
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.data.domain.Country
import com.dorvimex.freebee.business.data.domain.FreebeePlan
import com.dorvimex.freebee.framework.datasource.cache.db.dao.BalanceDao
import com.dorvimex.freebee.framework.datasource.cache.db.dao.DbProfileDao
import com.dorvimex.freebee.framework.datasource.cache.model.Balance
import com.dorvimex.freebee.framework.datasource.cache.model.DbProfile
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient
import com.dorvimex.freebee.framework.datasource.network.model.response.AccountProfileResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.BalanceInquiryResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.ResetPasswordResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.UpdateProfileResponse
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.GenericErrorHandler
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.InternalErrorHandler
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.UpdateErrorHandler
import com.dorvimex.freebee.util.AppExecutors
import com.dorvimex.freebee.util.Resource
import java.text.SimpleDateFormat

/**
 * Takes a Context for the RetrofitClient base, the two DAOs it writes to and the SessionCache it
 * reads credentials from; the DAO fields are public vals, so other code can reach them through
 * this object.
 */
class ProfileRepository
constructor(
    context: Context,
    val profileDao: DbProfileDao,
    val balanceDao: BalanceDao,
    val appUtils: AppExecutors, val userSessionCache: SessionCache
): RetrofitClient(context) {

    // free unit types left out of the other-bundle total and the plan list
    val excludedFreeUnitTypes: ArrayList<String> = object : ArrayList<String>() {
        // Filled once in the initializer of an anonymous ArrayList subclass. Lookups with contains
        // are exact, case-sensitive string matches, so a type that differs only in case or spacing
        // from an entry here is not excluded.
        init {
            add("Data Other")
            add("SAGAYA SMS bundle")
            add("SAGAYA Data Mfrmaysia bundle")
            add("SAGAYA Data Micro bundle")
            add("SAGAYA Training SMS-Mobile bundle")
            add("Free Unit-Cross Border")
            add("On-Net Voice Call")
            add("Voice Others")
            add("Data Internet")
            add("Voice On-Net")
            add("Voice Off-Net")
            add("SAGAYA Training SMS bundle")
            add("On-Net SMS")
            add("SAGAYA Data Universal bundle")
            add("Data Facebook Internet")
            add("SAGAYA Training Data bundle")
            add("Off-Net SMS")
            add("SAGAYA SMS-Mobile bundle")
        }
    }

    // Fetches the profile for userId with the session's multiToken and returns the Resource as is,
    // storing nothing; the cast is unchecked, so the element type is not verified at this point.
    suspend fun getAccountProfile2(userId: String) = safeApiCall(
        errorHandler = InternalErrorHandler()){
        // The session is read inside the block handed to safeApiCall, so the token used is the one
        // current when the request is made, not when the repository was built.
        accountApi.fetchAccountProfile(
            userId,
            userSessionCache.getSession().multiToken)
    } as Resource<AccountProfileResponse>

    // Same request as getAccountProfile2, but on success it also saves the profile locally before
    // handing back the very same Resource object.
    suspend fun getAccountProfile3(userId: String): Resource<AccountProfileResponse> {
        val apiResponseData = safeApiCall(
            errorHandler = InternalErrorHandler()
        ) {
            accountApi.fetchAccountProfile(
                userId,
                userSessionCache.getSession().multiToken
            )
        } as Resource<AccountProfileResponse>

        // Only a Success result reaches the database; any other Resource skips the write and is
        // returned untouched.
        if (apiResponseData is Resource.Success) {
            // A Success whose data is null is passed over by let, so nothing is stored yet the
            // Success is still returned to the caller.
            apiResponseData.data?.let {
                // Arguments are positional, so their order must match DbProfile's constructor
                // parameters; reordering fields here would silently store, for example, the last
                // name as the first name.
                val profile = DbProfile(
                    it.data.id,
                    it.data.attributes.first_name,
                    it.data.attributes.last_name,
                    it.data.attributes.gender,
                    it.data.attributes.min,
                    it.data.attributes.birthday,
                    it.data.attributes.country,
                    it.data.attributes.enable_notification
                )

                // Writes the row through profileDao; whether a row with the same id is replaced or
                // rejected is decided by that DAO's insert rule.
                profileDao.insert(profile)
            }
        }
        return apiResponseData
    }

    // Requests a balance inquiry with the multiToken and, on success, derives four values from the
    // response, stores them as one Balance and updates the session's unused amount. The Resource
    // from safeApiCall is returned in every case, so callers see a failure even though nothing was
    // stored for it.
    suspend fun updateBalance(userId: String): Resource<BalanceInquiryResponse>  {
        // This call and updateProfile use UpdateErrorHandler, the profile fetches use
        // InternalErrorHandler and the password calls use GenericErrorHandler.
        val apiResponseData  = safeApiCall(
            errorHandler = UpdateErrorHandler()){
            accountApi.fetchBalanceInquiry(userId,
                userSessionCache.getSession().multiToken)
        } as Resource<BalanceInquiryResponse>

        val data = apiResponseData

        if (data is Resource.Success){
            data.data?.let {
                // All totals start at zero and the plan list empty, so a response with no account
                // list or no free unit info still produces a stored Balance, holding zeros and an
                // empty list.
                var mainBalance:Double = 0.0
                var dollarUsd:Double = 0.0
                var dataBundles: Long = 0
                var otherBundles : Long = 0
                var planList = ArrayList<FreebeePlan>()

                if(it.data.balance.result.acclist != null){
                    for(i in 0 until it.data.balance.result.acclist.size){
                        for(j in it.data.balance.result.acclist[i].balanceResult){
                            if(j.balanceType == lfkodi.p.a(36662))
                                mainBalance += j.totalAmount.toDouble()
                        }
                    }
                    // Divides the summed amount by 100; for example a sum of 12345 gives 123.45.
                    // When acclist is null this line is skipped and dollarUsd stays 0.0.
                    dollarUsd = mainBalance * 1.0 / 100
                }

                // Data bundle total: adds totalUnusedAmount of each free unit whose freeUnitType
                // equals the string from lfkodi.p.a(36663). Two matching units with 500 and 250
                // unused give 750.
                if(it.data.balance.result.freeunitInfo != null){
                    for(i in 0 until it.data.balance.result.freeunitInfo.freeUnitItem.size){
                        if(it.data.balance.result.freeunitInfo.freeUnitItem[i].freeUnitType == lfkodi.p.a(36663))
                            dataBundles += it.data.balance.result.freeunitInfo.freeUnitItem[i].totalUnusedAmount

                    }
                }

                // Other bundle total: adds totalUnusedAmount of every free unit whose type is not
                // in excludedFreeUnitTypes. With units of 100 and 40 of types absent from that
                // list, plus one listed type of 900, the total is 140.
                if(it.data.balance.result.freeunitInfo != null){
                    for (freeunit in it.data.balance.result.freeunitInfo.freeUnitItem){
                        if(!excludedFreeUnitTypes.contains(freeunit.freeUnitType)){
                            otherBundles += freeunit.totalUnusedAmount
                        }
                    }
                }

                // Builds the plan list from the same non-excluded free units, adding one
                // FreebeePlan for each entry in a unit's freeUnitItemDetail.
                if(it.data.balance.result.freeunitInfo != null){
                    for (freeunit in it.data.balance.result.freeunitInfo.freeUnitItem){
                        if(!excludedFreeUnitTypes.contains(freeunit.freeUnitType)){
                            val value = freeunit.totalUnusedAmount
                            // The limit is checked once per free unit, before its details are
                            // added: with 5 plans already listed, a unit with 3 details brings the
                            // list to 8, and only units after that are skipped.
                            if(planList.size < 6){
                                for(info in freeunit.freeUnitItemDetail){
                                    // A new SimpleDateFormat is built for each detail with the
                                    // pattern from lfkodi.p.a(36664) and the default locale and
                                    // time zone. parse throws ParseException when expireTime does
                                    // not fit; since this runs outside safeApiCall, the exception
                                    // leaves updateBalance before any Balance is stored.
                                    val sdf = SimpleDateFormat(lfkodi.p.a(36664))
                                    val dateStr = sdf.parse(info.expireTime)

                                    val milli = dateStr.time
                                    val nowMilli = System.currentTimeMillis()
                                    // Milliseconds from now until expiry; this becomes negative
                                    // once the expire time has passed.
                                    val elapsedMilli = milli - nowMilli

                                    // Each step is Long division that truncates toward zero, and
                                    // only elapsedDays is used below. An expiry 3 days 20 hours
                                    // ahead gives 3; one 20 hours in the past gives -72000 s,
                                    // -1200 min, -20 h and then 0 days rather than a negative
                                    // count.
                                    var elapsedSec = elapsedMilli/1000
                                    var elapsedMins = elapsedSec/60
                                    var elapsedHours = elapsedMins/60
                                    var elapsedDays = elapsedHours/24

                                    // minute and valid are display strings built from the unit's
                                    // unused amount and the day count joined with fixed pieces
                                    // from lfkodi.p.a; the flag and title come from the unit's
                                    // countryAbbreviation through getFlagResource and
                                    // getCountryName, and the amounts and times are copied as they
                                    // arrived.
                                    planList.add(
                                        FreebeePlan(
                                            freeunit.freeUnitType,
                                            flagImage = getFlagResource(freeunit.countryAbbreviation),
                                            title = getCountryName(freeunit.countryAbbreviation),
                                            minute = "$value" + lfkodi.p.a(36666),
                                            valid = lfkodi.p.a(36667) + elapsedDays.toString() + lfkodi.p.a(36668),
                                            isAvail = true,
                                            TotalInitialAmount = freeunit.totalInitialAmount,
                                            TotalUnusedAmount = freeunit.totalUnusedAmount,
                                            EffectiveTime = info.effectiveTime,
                                            ExpireTime = info.expireTime,
                                            provider = freeunit.networkProvider,
                                            countryAbbreviation = freeunit.countryAbbreviation
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // Packs the user id, the fixed string from lfkodi.p.a(36669), the divided main
                // balance, both bundle totals and the plan list into one Balance in positional
                // order.
                val balance = Balance(
                    userId,
                    lfkodi.p.a(36669),
                    dollarUsd,
                    dataBundles,
                    otherBundles,
                    planList
                )
                // The Balance is stored before the session is updated, so if the insert throws,
                // the session keeps its previous unused amount.
                balanceDao.insertBalance(balance)
                // Copies the data bundle total into the session; Long.toInt keeps only the low 32
                // bits, so a total above Int.MAX_VALUE wraps to a different number.
                userSessionCache.setUnusedAmount(dataBundles.toInt())
            }
        }
        // Returns the same Resource whether or not it was a Success, so the caller must check its
        // type itself.
        return data
    }

    // Sends the new password and its confirmation with the session token rather than the
    // multiToken, stores nothing, and returns the Resource cast to T. The cast is unchecked, so a
    // T that does not match is not caught here and surfaces as a ClassCastException where the
    // caller uses the value.
    suspend fun <T> setNewPassword(userId: String, newPassword: String, confirmPassword: String): T{
        val apiResponseData  = safeApiCall<Resource<ResetPasswordResponse>>(
            errorHandler = GenericErrorHandler()){
            accountApi.updatePassword(userId,
                newPassword,
                confirmPassword,
                userSessionCache.getSession().token)
        }
        return apiResponseData as T
    }

    // Sends oldPassword through changeSettingsPassword with the session token and returns the
    // Resource cast to T in the same unchecked way as setNewPassword; nothing is stored locally.
    suspend fun <T> verifyOldPassword(userId: String, oldPassword: String): T{
        val apiResponseData  = safeApiCall<Resource<ResetPasswordResponse>>(
            errorHandler = GenericErrorHandler()){
            accountApi.changeSettingsPassword(userId, oldPassword, userSessionCache.getSession().token)
        }
        return apiResponseData as T
    }

    // Sends the edited fields together with the session's user id, token and user_min; on success
    // it rewrites the local profile from the arguments plus session values, so the stored row
    // reflects what was sent, not anything in the response body. isNotification is not part of the
    // request and only goes into the stored DbProfile.
    suspend fun updateProfile(isNotification: Int,
                              firstName : String,
                              lastName : String,
                              gender : String,
                              birthday : String): Resource<UpdateProfileResponse> {
        val apiResponseData  = safeApiCall(
            errorHandler = UpdateErrorHandler()){
                // Arguments are positional, so their order must match the updateProfile API
                // declaration; the session is read afresh for each value.
                accountApi.updateProfile(userSessionCache.getSession().user_id,
                    userSessionCache.getSession().token,
                    userSessionCache.getSession().user_min,
                    firstName,
                    lastName,
                    gender,
                    birthday,
                    userSessionCache.getSession().token
                )
        } as Resource<UpdateProfileResponse>

        // Any non-Success result leaves the stored profile as it was.
        if(apiResponseData is Resource.Success){
                // The id, user_min and country come from the session, not from the caller, so this
                // method cannot change them in the local row.
                val profile = DbProfile(
                    userSessionCache.getSession().user_id,
                    firstName,
                    lastName,
                    gender,
                    userSessionCache.getSession().user_min,
                    birthday,
                    userSessionCache.getSession().user_country,
                    isNotification
                )
                profileDao.insert(profile)

            }
        // The Resource is returned whether or not the local write happened.
        return apiResponseData
    }

    // Maps a country code to a flag drawable by comparing the upper-cased code, using the device's
    // default locale, with fixed strings from lfkodi.p.a. The first branch accepts either of two
    // codes; any code that matches no branch, an empty one included, gets ic_temp_flag.
    fun getFlagResource (isoCode:String):Int{
        return when{
            isoCode.toUpperCase() == lfkodi.p.a(36654) ||
                    isoCode.toUpperCase() == lfkodi.p.a(36655) -> R.drawable.usa_flag
            isoCode.toUpperCase() == lfkodi.p.a(36656) -> R.drawable.india_flag
            isoCode.toUpperCase() == lfkodi.p.a(36657) -> R.drawable.korea_flag
            else -> R.drawable.ic_temp_flag
        }
    }

    // Looks up a display name for a country code in a table that is rebuilt on each call, and cuts
    // the result at a delimiter. One code is answered directly; otherwise the table is scanned on
    // countryCode, and when nothing matches the input code itself is used as the name.
    fun getCountryName (isoCode: String):String{
        // Defaults to the input code, so an unknown code comes back unchanged apart from the split
        // at the end.
        var countryName = isoCode
        // lookup table from country code to country name
        val country : Array<Country> = arrayOf(
            Country(lfkodi.p.a(35999), lfkodi.p.a(36000), lfkodi.p.a(36001)),
            Country(lfkodi.p.a(36004), lfkodi.p.a(36003), lfkodi.p.a(36002)),
            Country(lfkodi.p.a(36007), lfkodi.p.a(36006), lfkodi.p.a(36005)),
            Country(lfkodi.p.a(36008), lfkodi.p.a(36009), lfkodi.p.a(36010)),
            Country(lfkodi.p.a(36011), lfkodi.p.a(36012), lfkodi.p.a(36013)),
            Country(lfkodi.p.a(36016), lfkodi.p.a(36015), lfkodi.p.a(36014)),
            Country(lfkodi.p.a(36017), lfkodi.p.a(36018), lfkodi.p.a(36019)),
            Country(lfkodi.p.a(36020), lfkodi.p.a(36021), lfkodi.p.a(36022)),
            Country(lfkodi.p.a(36023), lfkodi.p.a(36024), lfkodi.p.a(36025)),
            Country(lfkodi.p.a(36026), lfkodi.p.a(36027), lfkodi.p.a(36028)),
            Country(lfkodi.p.a(36029), lfkodi.p.a(36030), lfkodi.p.a(36031)),
            Country(lfkodi.p.a(36033), lfkodi.p.a(36032), lfkodi.p.a(36034)),
            Country(lfkodi.p.a(36035), lfkodi.p.a(36036), lfkodi.p.a(36037)),
            Country(lfkodi.p.a(36038), lfkodi.p.a(36039), lfkodi.p.a(36040)),
            Country(lfkodi.p.a(36041), lfkodi.p.a(36042), lfkodi.p.a(36043)),
            Country(lfkodi.p.a(36044), lfkodi.p.a(36045), lfkodi.p.a(36046)),
            Country(lfkodi.p.a(36048), lfkodi.p.a(36047), lfkodi.p.a(36049)),
            Country(lfkodi.p.a(36050), lfkodi.p.a(36051), lfkodi.p.a(36052)),
            Country(lfkodi.p.a(36053), lfkodi.p.a(36054), lfkodi.p.a(36055)),
            Country(lfkodi.p.a(36056), lfkodi.p.a(36057), lfkodi.p.a(36058)),
            Country(lfkodi.p.a(36059), lfkodi.p.a(36060), lfkodi.p.a(36061)),
            Country(lfkodi.p.a(36062), lfkodi.p.a(36063), lfkodi.p.a(36064)),
            Country(lfkodi.p.a(36066), lfkodi.p.a(36065), lfkodi.p.a(36067)),
            Country(lfkodi.p.a(36068), lfkodi.p.a(36069), lfkodi.p.a(36070)),
            Country(lfkodi.p.a(36071), lfkodi.p.a(36072), lfkodi.p.a(36073)),
            Country(lfkodi.p.a(36074), lfkodi.p.a(36075), lfkodi.p.a(36076)),
            Country(lfkodi.p.a(36077), lfkodi.p.a(36078), lfkodi.p.a(36079)),
            Country(lfkodi.p.a(36080), lfkodi.p.a(36081), lfkodi.p.a(36082)),
            Country(lfkodi.p.a(36083), lfkodi.p.a(36084), lfkodi.p.a(36085)),
            Country(lfkodi.p.a(36086), lfkodi.p.a(36087), lfkodi.p.a(36088)),
            Country(lfkodi.p.a(36089), lfkodi.p.a(36090), lfkodi.p.a(36091)),
            Country(lfkodi.p.a(36092), lfkodi.p.a(36093), lfkodi.p.a(36094)),
            Country(lfkodi.p.a(36095), lfkodi.p.a(36065), lfkodi.p.a(36096)),
            Country(lfkodi.p.a(36097), lfkodi.p.a(36098), lfkodi.p.a(36099)),
            Country(lfkodi.p.a(36100), lfkodi.p.a(36101), lfkodi.p.a(36102)),
            Country(lfkodi.p.a(36103), lfkodi.p.a(36104), lfkodi.p.a(36105)),
            Country(lfkodi.p.a(36106), lfkodi.p.a(36107), lfkodi.p.a(36108)),
            Country(lfkodi.p.a(36109), lfkodi.p.a(36110), lfkodi.p.a(36111)),
            Country(lfkodi.p.a(36113), lfkodi.p.a(36112), lfkodi.p.a(36114)),
            Country(lfkodi.p.a(36115), lfkodi.p.a(36116), lfkodi.p.a(36117)),
            Country(lfkodi.p.a(36118), lfkodi.p.a(36119), lfkodi.p.a(36120)),
            Country(lfkodi.p.a(36121), lfkodi.p.a(36122), lfkodi.p.a(36123)),
            Country(lfkodi.p.a(36124), lfkodi.p.a(36125), lfkodi.p.a(36126)),
            Country(lfkodi.p.a(36127), lfkodi.p.a(36128), lfkodi.p.a(36129)),
            Country(lfkodi.p.a(36130), lfkodi.p.a(36047), lfkodi.p.a(36131)),
            Country(lfkodi.p.a(36132), lfkodi.p.a(36133), lfkodi.p.a(36134)),
            Country(lfkodi.p.a(36135), lfkodi.p.a(36136), lfkodi.p.a(36137)),
            Country(lfkodi.p.a(36138), lfkodi.p.a(36139), lfkodi.p.a(36140)),
            Country(lfkodi.p.a(36141), lfkodi.p.a(36142), lfkodi.p.a(36143)),
            Country(lfkodi.p.a(36144), lfkodi.p.a(36145), lfkodi.p.a(36146)),
            Country(lfkodi.p.a(36147), lfkodi.p.a(36148), lfkodi.p.a(36149)),
            Country(lfkodi.p.a(36150), lfkodi.p.a(36151), lfkodi.p.a(36152)),
            Country(lfkodi.p.a(36153), lfkodi.p.a(36154), lfkodi.p.a(36155)),
            Country(lfkodi.p.a(36156), lfkodi.p.a(36157), lfkodi.p.a(36158)),
            Country(lfkodi.p.a(36159), lfkodi.p.a(36160), lfkodi.p.a(36161)),
            Country(lfkodi.p.a(36162), lfkodi.p.a(36163), lfkodi.p.a(36164)),
            Country(lfkodi.p.a(36165), lfkodi.p.a(36166), lfkodi.p.a(36167)),
            Country(lfkodi.p.a(36168), lfkodi.p.a(36169), lfkodi.p.a(36170)),
            Country(lfkodi.p.a(36171), lfkodi.p.a(36172), lfkodi.p.a(36173)),
            Country(lfkodi.p.a(36174), lfkodi.p.a(36175), lfkodi.p.a(36176)),
            Country(lfkodi.p.a(36177), lfkodi.p.a(36178), lfkodi.p.a(36179)),
            Country(lfkodi.p.a(36180), lfkodi.p.a(36181), lfkodi.p.a(36182)),
            Country(lfkodi.p.a(36183), lfkodi.p.a(36184), lfkodi.p.a(36185)),
            Country(lfkodi.p.a(36186), lfkodi.p.a(36187), lfkodi.p.a(36188)),
            Country(lfkodi.p.a(36190), lfkodi.p.a(36189), lfkodi.p.a(36191)),
            Country(lfkodi.p.a(36192), lfkodi.p.a(36193), lfkodi.p.a(36194)),
            Country(lfkodi.p.a(36195), lfkodi.p.a(36196), lfkodi.p.a(36197)),
            Country(lfkodi.p.a(36198), lfkodi.p.a(36199), lfkodi.p.a(36200)),
            Country(lfkodi.p.a(36201), lfkodi.p.a(36202), lfkodi.p.a(36203)),
            Country(lfkodi.p.a(36204), lfkodi.p.a(36205), lfkodi.p.a(36206)),
            Country(lfkodi.p.a(36207), lfkodi.p.a(36208), lfkodi.p.a(36209)),
            Country(lfkodi.p.a(36210), lfkodi.p.a(36211), lfkodi.p.a(36212)),
            Country(lfkodi.p.a(36213), lfkodi.p.a(36214), lfkodi.p.a(36215)),
            Country(lfkodi.p.a(36216), lfkodi.p.a(36217), lfkodi.p.a(36218)),
            Country(lfkodi.p.a(36219), lfkodi.p.a(36220), lfkodi.p.a(36221)),
            Country(lfkodi.p.a(36222), lfkodi.p.a(36223), lfkodi.p.a(36224)),
            Country(lfkodi.p.a(36225), lfkodi.p.a(36226), lfkodi.p.a(36227)),
            Country(lfkodi.p.a(36229), lfkodi.p.a(36228), lfkodi.p.a(36230)),
            Country(lfkodi.p.a(36231), lfkodi.p.a(36232), lfkodi.p.a(36233)),
            Country(lfkodi.p.a(36234), lfkodi.p.a(36235), lfkodi.p.a(36236)),
            Country(lfkodi.p.a(36238), lfkodi.p.a(36237), lfkodi.p.a(36239)),
            Country(lfkodi.p.a(36240), lfkodi.p.a(36241), lfkodi.p.a(36242)),
            Country(lfkodi.p.a(36243), lfkodi.p.a(36244), lfkodi.p.a(36245)),
            Country(lfkodi.p.a(36246), lfkodi.p.a(36247), lfkodi.p.a(36248)),
            Country(lfkodi.p.a(36249), lfkodi.p.a(36250), lfkodi.p.a(36251)),
            Country(lfkodi.p.a(36252), lfkodi.p.a(36253), lfkodi.p.a(36254)),
            Country(lfkodi.p.a(36255), lfkodi.p.a(36256), lfkodi.p.a(36257)),
            Country(lfkodi.p.a(36258), lfkodi.p.a(36259), lfkodi.p.a(36260)),
            Country(lfkodi.p.a(36016), lfkodi.p.a(36015), lfkodi.p.a(36014)),
            Country(lfkodi.p.a(36261), lfkodi.p.a(36262), lfkodi.p.a(36263)),
            Country(lfkodi.p.a(36264), lfkodi.p.a(36265), lfkodi.p.a(36266)),
            Country(lfkodi.p.a(36267), lfkodi.p.a(36268), lfkodi.p.a(36269)),
            Country(lfkodi.p.a(36271), lfkodi.p.a(36270), lfkodi.p.a(36272)),
            Country(lfkodi.p.a(36273), lfkodi.p.a(36274), lfkodi.p.a(36275)),
            Country(lfkodi.p.a(36276), lfkodi.p.a(36277), lfkodi.p.a(36278)),
            Country(lfkodi.p.a(36007), lfkodi.p.a(36006), lfkodi.p.a(36005)),
            Country(lfkodi.p.a(36279), lfkodi.p.a(36280), lfkodi.p.a(36281)),
            Country(lfkodi.p.a(36282), lfkodi.p.a(36283), lfkodi.p.a(36284)),
            Country(lfkodi.p.a(36285), lfkodi.p.a(36286), lfkodi.p.a(36287)),
            Country(lfkodi.p.a(36288), lfkodi.p.a(36289), lfkodi.p.a(36290)),
            Country(lfkodi.p.a(36291), lfkodi.p.a(36292), lfkodi.p.a(36293)),
            Country(lfkodi.p.a(36294), lfkodi.p.a(36295), lfkodi.p.a(36296)),
            Country(lfkodi.p.a(36297), lfkodi.p.a(36298), lfkodi.p.a(36299)),
            Country(lfkodi.p.a(36300), lfkodi.p.a(36301), lfkodi.p.a(36302)),
            Country(lfkodi.p.a(36303), lfkodi.p.a(36304), lfkodi.p.a(36305)),
            Country(lfkodi.p.a(36306), lfkodi.p.a(36307), lfkodi.p.a(36308)),
            Country(lfkodi.p.a(36309), lfkodi.p.a(36310), lfkodi.p.a(36311)),
            Country(lfkodi.p.a(36312), lfkodi.p.a(36313), lfkodi.p.a(36314)),
            Country(lfkodi.p.a(36315), lfkodi.p.a(36316), lfkodi.p.a(36317)),
            Country(lfkodi.p.a(36318), lfkodi.p.a(36319), lfkodi.p.a(36320)),
            Country(lfkodi.p.a(36321), lfkodi.p.a(36322), lfkodi.p.a(36323)),
            Country(lfkodi.p.a(36324), lfkodi.p.a(36325), lfkodi.p.a(36326)),
            Country(lfkodi.p.a(36328), lfkodi.p.a(36327), lfkodi.p.a(36329)),
            Country(lfkodi.p.a(36330), lfkodi.p.a(36331), lfkodi.p.a(36332)),
            Country(lfkodi.p.a(36333), lfkodi.p.a(36334), lfkodi.p.a(36335)),
            Country(lfkodi.p.a(36336), lfkodi.p.a(36337), lfkodi.p.a(36338)),
            Country(lfkodi.p.a(36339), lfkodi.p.a(36340), lfkodi.p.a(36341)),
            Country(lfkodi.p.a(36342), lfkodi.p.a(36343), lfkodi.p.a(36344)),
            Country(lfkodi.p.a(36345), lfkodi.p.a(36346), lfkodi.p.a(36347)),
            Country(lfkodi.p.a(36348), lfkodi.p.a(36349), lfkodi.p.a(36350)),
            Country(lfkodi.p.a(36351), lfkodi.p.a(36032), lfkodi.p.a(36352)),
            Country(lfkodi.p.a(36353), lfkodi.p.a(36354), lfkodi.p.a(36355)),
            Country(lfkodi.p.a(36356), lfkodi.p.a(36357), lfkodi.p.a(36358)),
            Country(lfkodi.p.a(36359), lfkodi.p.a(36360), lfkodi.p.a(36361)),
            Country(lfkodi.p.a(36362), lfkodi.p.a(36363), lfkodi.p.a(36364)),
            Country(lfkodi.p.a(36365), lfkodi.p.a(36366), lfkodi.p.a(36367)),
            Country(lfkodi.p.a(36368), lfkodi.p.a(36369), lfkodi.p.a(36370)),
            Country(lfkodi.p.a(36371), lfkodi.p.a(36372), lfkodi.p.a(36373)),
            Country(lfkodi.p.a(36374), lfkodi.p.a(36375), lfkodi.p.a(36376)),
            Country(lfkodi.p.a(36377), lfkodi.p.a(36378), lfkodi.p.a(36379)),
            Country(lfkodi.p.a(36380), lfkodi.p.a(36381), lfkodi.p.a(36382)),
            Country(lfkodi.p.a(36383), lfkodi.p.a(36384), lfkodi.p.a(36385)),
            Country(lfkodi.p.a(36387), lfkodi.p.a(36386), lfkodi.p.a(36388)),
            Country(lfkodi.p.a(36390), lfkodi.p.a(36389), lfkodi.p.a(36391)),
            Country(lfkodi.p.a(36392), lfkodi.p.a(36393), lfkodi.p.a(36394)),
            Country(lfkodi.p.a(36395), lfkodi.p.a(36396), lfkodi.p.a(36397)),
            Country(lfkodi.p.a(36398), lfkodi.p.a(36399), lfkodi.p.a(36400)),
            Country(lfkodi.p.a(36401), lfkodi.p.a(36402), lfkodi.p.a(36403)),
            Country(lfkodi.p.a(36404), lfkodi.p.a(36237), lfkodi.p.a(36405)),
            Country(lfkodi.p.a(36406), lfkodi.p.a(36407), lfkodi.p.a(36408)),
            Country(lfkodi.p.a(36409), lfkodi.p.a(36410), lfkodi.p.a(36411)),
            Country(lfkodi.p.a(36412), lfkodi.p.a(36413), lfkodi.p.a(36414)),
            Country(lfkodi.p.a(36415), lfkodi.p.a(36416), lfkodi.p.a(36417)),
            Country(lfkodi.p.a(36418), lfkodi.p.a(36419), lfkodi.p.a(36420)),
            Country(lfkodi.p.a(36421), lfkodi.p.a(36422), lfkodi.p.a(36423)),
            Country(lfkodi.p.a(36424), lfkodi.p.a(36425), lfkodi.p.a(36426)),
            Country(lfkodi.p.a(36427), lfkodi.p.a(36428), lfkodi.p.a(36429)),
            Country(lfkodi.p.a(36430), lfkodi.p.a(36431), lfkodi.p.a(36432)),
            Country(lfkodi.p.a(36433), lfkodi.p.a(36434), lfkodi.p.a(36435)),
            Country(lfkodi.p.a(36436), lfkodi.p.a(36437), lfkodi.p.a(36438)),
            Country(lfkodi.p.a(36439), lfkodi.p.a(36440), lfkodi.p.a(36441)),
            Country(lfkodi.p.a(36442), lfkodi.p.a(36443), lfkodi.p.a(36444)),
            Country(lfkodi.p.a(36445), lfkodi.p.a(36446), lfkodi.p.a(36447)),
            Country(lfkodi.p.a(36448), lfkodi.p.a(36449), lfkodi.p.a(36450)),
            Country(lfkodi.p.a(36451), lfkodi.p.a(36452), lfkodi.p.a(36453)),
            Country(lfkodi.p.a(36454), lfkodi.p.a(36455), lfkodi.p.a(36456)),
            Country(lfkodi.p.a(36457), lfkodi.p.a(36458), lfkodi.p.a(36459)),
            Country(lfkodi.p.a(36461), lfkodi.p.a(36460), lfkodi.p.a(36462)),
            Country(lfkodi.p.a(36463), lfkodi.p.a(36464), lfkodi.p.a(36465)),
            Country(lfkodi.p.a(36466), lfkodi.p.a(36467), lfkodi.p.a(36468)),
            Country(lfkodi.p.a(36469), lfkodi.p.a(36470), lfkodi.p.a(36471)),
            Country(lfkodi.p.a(36472), lfkodi.p.a(36473), lfkodi.p.a(36474)),
            Country(lfkodi.p.a(36475), lfkodi.p.a(36476), lfkodi.p.a(36477)),
            Country(lfkodi.p.a(36478), lfkodi.p.a(36479), lfkodi.p.a(36480)),
            Country(lfkodi.p.a(36481), lfkodi.p.a(36482), lfkodi.p.a(36483)),
            Country(lfkodi.p.a(36484), lfkodi.p.a(36485), lfkodi.p.a(36486)),
            Country(lfkodi.p.a(36487), lfkodi.p.a(36488), lfkodi.p.a(36489)),
            Country(lfkodi.p.a(36490), lfkodi.p.a(36491), lfkodi.p.a(36492)),
            Country(lfkodi.p.a(36493), lfkodi.p.a(36494), lfkodi.p.a(36495)),
            Country(lfkodi.p.a(36496), lfkodi.p.a(36497), lfkodi.p.a(36498)),
            Country(lfkodi.p.a(36499), lfkodi.p.a(36500), lfkodi.p.a(36501)),
            Country(lfkodi.p.a(36502), lfkodi.p.a(36503), lfkodi.p.a(36504)),
            Country(lfkodi.p.a(36505), lfkodi.p.a(36506), lfkodi.p.a(36507)),
            Country(lfkodi.p.a(36508), lfkodi.p.a(36509), lfkodi.p.a(36510)),
            Country(lfkodi.p.a(36511), lfkodi.p.a(36512), lfkodi.p.a(36513)),
            Country(lfkodi.p.a(36514), lfkodi.p.a(36515), lfkodi.p.a(36516)),
            Country(lfkodi.p.a(36517), lfkodi.p.a(36518), lfkodi.p.a(36519)),
            Country(lfkodi.p.a(36520), lfkodi.p.a(36521), lfkodi.p.a(36522)),
            Country(lfkodi.p.a(36524), lfkodi.p.a(36523), lfkodi.p.a(36525)),
            Country(lfkodi.p.a(36526), lfkodi.p.a(36112), lfkodi.p.a(35997)),
            Country(lfkodi.p.a(36527), lfkodi.p.a(36528), lfkodi.p.a(36529)),
            Country(lfkodi.p.a(36530), lfkodi.p.a(36531), lfkodi.p.a(36532)),
            Country(lfkodi.p.a(36533), lfkodi.p.a(36534), lfkodi.p.a(36535)),
            Country(lfkodi.p.a(36536), lfkodi.p.a(36537), lfkodi.p.a(36538)),
            Country(lfkodi.p.a(36539), lfkodi.p.a(36540), lfkodi.p.a(36541)),
            Country(lfkodi.p.a(36542), lfkodi.p.a(36543), lfkodi.p.a(36544)),
            Country(lfkodi.p.a(36545), lfkodi.p.a(36189), lfkodi.p.a(36546)),
            Country(lfkodi.p.a(36547), lfkodi.p.a(36548), lfkodi.p.a(36549)),
            Country(lfkodi.p.a(36550), lfkodi.p.a(36551), lfkodi.p.a(36552)),
            Country(lfkodi.p.a(36553), lfkodi.p.a(36047), lfkodi.p.a(36554)),
            Country(lfkodi.p.a(36555), lfkodi.p.a(36556), lfkodi.p.a(36557)),
            Country(lfkodi.p.a(36558), lfkodi.p.a(36460), lfkodi.p.a(36559)),
            Country(lfkodi.p.a(36560), lfkodi.p.a(36523), lfkodi.p.a(36561)),
            Country(lfkodi.p.a(36562), lfkodi.p.a(36563), lfkodi.p.a(36564)),
            Country(lfkodi.p.a(36004), lfkodi.p.a(36003), lfkodi.p.a(36002)),
            Country(lfkodi.p.a(36565), lfkodi.p.a(36523), lfkodi.p.a(36566)),
            Country(lfkodi.p.a(36567), lfkodi.p.a(36523), lfkodi.p.a(36568)),
            Country(lfkodi.p.a(36569), lfkodi.p.a(36570), lfkodi.p.a(36571)),
            Country(lfkodi.p.a(36572), lfkodi.p.a(36573), lfkodi.p.a(36574)),
            Country(lfkodi.p.a(36575), lfkodi.p.a(36576), lfkodi.p.a(36577)),
            Country(lfkodi.p.a(36578), lfkodi.p.a(36579), lfkodi.p.a(36580)),
            Country(lfkodi.p.a(36581), lfkodi.p.a(36582), lfkodi.p.a(36583)),
            Country(lfkodi.p.a(36584), lfkodi.p.a(36585), lfkodi.p.a(36586)),
            Country(lfkodi.p.a(36587), lfkodi.p.a(36588), lfkodi.p.a(36589)),
            Country(lfkodi.p.a(36590), lfkodi.p.a(36591), lfkodi.p.a(36592)),
            Country(lfkodi.p.a(36593), lfkodi.p.a(36594), lfkodi.p.a(36595)),
            Country(lfkodi.p.a(36596), lfkodi.p.a(36327), lfkodi.p.a(36597)),
            Country(lfkodi.p.a(36598), lfkodi.p.a(36270), lfkodi.p.a(36599)),
            Country(lfkodi.p.a(36600), lfkodi.p.a(36228), lfkodi.p.a(36601)),
            Country(lfkodi.p.a(36602), lfkodi.p.a(36603), lfkodi.p.a(36604)),
            Country(lfkodi.p.a(36605), lfkodi.p.a(36606), lfkodi.p.a(36607)),
            Country(lfkodi.p.a(36608), lfkodi.p.a(36609), lfkodi.p.a(36610)),
            Country(lfkodi.p.a(36611), lfkodi.p.a(36228), lfkodi.p.a(36612)),
            Country(lfkodi.p.a(36613), lfkodi.p.a(36614), lfkodi.p.a(36615)),
            Country(lfkodi.p.a(36616), lfkodi.p.a(36617), lfkodi.p.a(36618)),
            Country(lfkodi.p.a(36619), lfkodi.p.a(36620), lfkodi.p.a(36621)),
            Country(lfkodi.p.a(36622), lfkodi.p.a(36389), lfkodi.p.a(36623)),
            Country(lfkodi.p.a(36624), lfkodi.p.a(36625), lfkodi.p.a(36626)),
            Country(lfkodi.p.a(36627), lfkodi.p.a(36628), lfkodi.p.a(36629)),
            Country(lfkodi.p.a(36630), lfkodi.p.a(36631), lfkodi.p.a(36632)),
            Country(lfkodi.p.a(36633), lfkodi.p.a(36386), lfkodi.p.a(36634)),
            Country(lfkodi.p.a(36635), lfkodi.p.a(36636), lfkodi.p.a(36637)),
            Country(lfkodi.p.a(36638), lfkodi.p.a(36639), lfkodi.p.a(36640)),
            Country(lfkodi.p.a(36641), lfkodi.p.a(36642), lfkodi.p.a(36643)),
            Country(lfkodi.p.a(36644), lfkodi.p.a(36645), lfkodi.p.a(36646))
        )

        // This one code is checked before the table and gets the fixed name from lfkodi.p.a(35998)
        // without any scan.
        if(isoCode.toUpperCase() == lfkodi.p.a(35997)){
            countryName =  lfkodi.p.a(35998)
        }else {
            // The loop has no break, so every entry is visited and the last one whose countryCode
            // matches wins; both sides are lowercased, so "ab" and "AB" count as equal.
            for (countries in country.asIterable()) {
                if (countries.countryCode.toLowerCase() == isoCode.toLowerCase()){
                    countryName = countries.name
                }
            }
        }

        // keep only the part before the first delimiter
        val name = countryName.split(lfkodi.p.a(36650))

        // split always returns at least one element, so index 0 exists: with no delimiter in the
        // name it is the whole name, and if the delimiter were ";" a name "Foo;Bar" would give
        // "Foo".
        return name[0]
    }

}
