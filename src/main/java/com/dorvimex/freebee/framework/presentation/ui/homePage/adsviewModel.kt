/*
 * Holds the home screen's ad results as LiveData and fills them from AdsRepository in coroutines
 * tied to the view model's lifetime. getGenericResponse routes each query to one of three result
 * streams, and ads hands off to GenericSingleResponseFetcher, which writes singleResultLive. Each
 * call launches its own coroutine, so overlapping calls overwrite the same LiveData in whatever
 * order they finish.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract
import com.dorvimex.freebee.business.manager.implementation.ContentManagementManagerImp
import com.dorvimex.freebee.business.manager.implementation.NotificationManagerImp
import com.dorvimex.freebee.framework.datasource.network.model.response.CarouselAdsResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.adReportResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.adsGenericresponse
import com.dorvimex.freebee.framework.datasource.network.repository.AdsRepository
import com.dorvimex.freebee.util.OneShotEvent
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.launch

class adsviewModel(
    val adsRepository: AdsRepository,
    val appManager: AdsManagerContract,
    notificationManager: NotificationManagerImp,
    contentManagement: ContentManagementManagerImp,
    val cacheStore: SessionCache
) : ViewModel() {

    /**
     * Seven query types share this stream, so an observer cannot tell from this LiveData alone
     * which query produced a value. The result streams are vars, and assigning a new instance
     * would leave existing observers on the old one.
     */
    var genericResultLive: MutableLiveData<Resource<adsGenericresponse?>> = MutableLiveData()
    var alternateResultLive: MutableLiveData<Resource<adsGenericresponse?>> = MutableLiveData()

    // For Carousel Ads
    var carouselResultLive: MutableLiveData<Resource<CarouselAdsResponse?>> = MutableLiveData()
    var adReportLive: MutableLiveData<Resource<adReportResponse?>> = MutableLiveData()

    var singleResultLive = MutableLiveData<OneShotEvent<Resource<adsGenericresponse>?>>()


    /**
     * q alone selects the branch and is passed to the repository; a q that matches none of the
     * nine values launches a coroutine that sets nothing.
     */
    fun getGenericResponse(
        q: String,
        reference: String,
        ip: String
    ) {
        viewModelScope.launch {
            when (q) {
                // The query matching lfkodi.p.a(27801) goes to carouselResultLive and the one
                // matching lfkodi.p.a(27800) goes to alternateResultLive; every other match lands
                // in genericResultLive.
                lfkodi.p.a(27801) -> carouselResultLive.value =
                    adsRepository.gettingCarouselAds(q)

                lfkodi.p.a(27796) -> genericResultLive.value =
                    adsRepository.gettingGenericAds(q)

                lfkodi.p.a(27800) -> alternateResultLive.value =
                    adsRepository.gettingGenericAds(q)

                lfkodi.p.a(27794) -> genericResultLive.value =
                    adsRepository.gettingGenericAds(q)

                lfkodi.p.a(27798) -> genericResultLive.value =
                    adsRepository.gettingGenericAds(q)

                lfkodi.p.a(27802) -> genericResultLive.value =
                    adsRepository.gettingGenericAds(q)

                // These three use GettingSingleAds, whose non-null result type still fits the
                // nullable generic stream.
                lfkodi.p.a(27797) -> genericResultLive.value =
                    adsRepository.GettingSingleAds(q)

                lfkodi.p.a(27799) -> genericResultLive.value =
                    adsRepository.GettingSingleAds(q)

                lfkodi.p.a(27795) -> genericResultLive.value =
                    adsRepository.GettingSingleAds(q)
            }
        }
    }

    /**
     * Reports a click on the ad with this id; the result replaces adReportLive.
     */
    fun submitAdId(adId: String) = viewModelScope.launch {
        clickedAdsCoroutine(this@adsviewModel, adId)
    }

    /**
     * Fetches the single ad for the query into singleResultLive; the two dates are not sent.
     */
    fun ads(q: String, dateFrom: String, dateTo: String) = viewModelScope.launch {
        GenericSingleResponseFetcher(this@adsviewModel, q).invoke()
    }

}
