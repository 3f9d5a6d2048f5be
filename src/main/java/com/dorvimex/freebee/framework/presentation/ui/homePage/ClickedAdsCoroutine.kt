/*
 * Sends an ad report for adId and stores the result in adReportLive.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage

suspend fun clickedAdsCoroutine(viewModel: adsviewModel,adId:String) {
    viewModel.adReportLive.value = viewModel.adsRepository.setReportAds(adId)
}
