/*
 * Fetches ad lists and reports ads through the accountApi inherited from RetrofitClient, tagging
 * each request with fields from the current SessionCache session. Each suspend method builds one
 * API call in a lambda and passes it, with a new HttpStatusErrorHandler, to a, returning what a
 * gives back as the caller's T.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import android.content.Context
import com.google.android.gms.tasks.a
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.api.RetrofitClient
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.HttpStatusErrorHandler
import strings.NativeUtils

class AdsRepository (context:Context , private val userCache : SessionCache) : RetrofitClient(context) {


    /**
     * The caller picks T and nothing here checks it; adformat goes through unchanged as adType.
     */
    suspend fun <T: Any > GettingSingleAds(adformat:String): T {

        return a(errorHandler = HttpStatusErrorHandler()){
            // getSession() is called once per field, so a session change between reads could mix
            // values in one request; user_country is sent as money.
            accountApi.fetchAds(adType = adformat ,gender = userCache.getSession().gender,money = userCache.getSession().user_country,birthDate = userCache.getSession().birthday , minutes = userCache.getSession().user_min,user_id = userCache.getSession().user_id , multiToken = userCache.getSession().multiToken)
        }
    }

    suspend fun <T: Any > gettingCarouselAds(adformat:String): T {

        return a(errorHandler = HttpStatusErrorHandler()){
            accountApi.fetchCarouselAds(adType = adformat ,gender = userCache.getSession().gender,money = userCache.getSession().user_country,birthDate = userCache.getSession().birthday , minutes = userCache.getSession().user_min,user_id = userCache.getSession().user_id , multiToken = userCache.getSession().multiToken)
        }
    }

    suspend fun <T: Any > gettingGenericAds(adformat:String): T {

        return a(errorHandler = HttpStatusErrorHandler()){
            accountApi.fetchFreeAds(adType = adformat ,gender = userCache.getSession().gender,money = userCache.getSession().user_country,birthDate = userCache.getSession().birthday , minutes = userCache.getSession().user_min,user_id = userCache.getSession().user_id , multiToken = userCache.getSession().multiToken)
        }
    }

    suspend fun <T: Any > setReportAds(adId:String): T {

        return a(errorHandler = HttpStatusErrorHandler()){
            // Only user_id, user_min and multiToken come from the session here; status is decoded
            // afresh on every call.
            accountApi.updateAdReportStatus(adId = adId ,user_id = userCache.getSession().user_id, status = NativeUtils.decode(40197),minutes = userCache.getSession().user_min , multiToken = userCache.getSession().multiToken)
        }
    }
}
