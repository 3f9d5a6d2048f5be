package com.dorvimex.freebee.framework.presentation.ui.homePage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvimex.freebee.framework.datasource.network.model.response.adsGenericresponse
import com.dorvimex.freebee.framework.datasource.network.model.response.CarouselAdsResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.adReportResponse
import com.dorvimex.freebee.framework.datasource.network.repository.AdsRepository
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.launch

/**
 * Loads the ad of one placement: carousels into carouselResponse, the call-history banner into
 * adResponseI and the other banners into adResponseE.
 */
class SingleAdsCallViewModel(val adsRepository: AdsRepository) : ViewModel() {
    val adResponseI = MutableLiveData<Resource<adsGenericresponse>>()
    val adResponseE = MutableLiveData<Resource<adsGenericresponse>>()
    val carouselResponse = MutableLiveData<Resource<CarouselAdsResponse>>()

    /**
     * Each branch publishes Loading before the suspend call, then replaces it with the
     * repository's result, whatever its outcome.
     */
    fun requestAds(placement: HomeAdPlacement) = viewModelScope.launch {
        when (placement) {
            // Both carousel placements write carouselResponse, so an observer sees whichever
            // request finished last.
            HomeAdPlacement.HOME_PAGE_CAROUSEL, HomeAdPlacement.WTB_CAROUSEL -> {
                carouselResponse.value = Resource.Loading()
                carouselResponse.value = adsRepository.gettingCarouselAds(placement.placementId)
            }
            HomeAdPlacement.CALL_HISTORY -> {
                adResponseI.value = Resource.Loading()
                adResponseI.value = adsRepository.GettingSingleAds(placement.placementId)
            }
            else -> {
                adResponseE.value = Resource.Loading()
                adResponseE.value = adsRepository.GettingSingleAds(placement.placementId)
            }
        }
    }

    /** Reports a click on an ad to the server. */
    fun recordAdClick(adId: String) = viewModelScope.launch {
        // The report's result is not kept or published.
        adsRepository.setReportAds<Resource<adReportResponse>>(adId)
    }
}
