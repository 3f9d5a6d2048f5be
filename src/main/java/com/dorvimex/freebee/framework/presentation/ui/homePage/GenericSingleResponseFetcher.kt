/*
 * Fetches one ad response for a query type through the view model's repository and publishes it,
 * wrapped in OneShotEvent, to singleResultLive. Query types other than the three accepted ones
 * return early and publish nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.homePage

import com.dorvimex.freebee.framework.datasource.network.model.response.adsGenericresponse
import com.dorvimex.freebee.util.OneShotEvent
import com.dorvimex.freebee.util.Resource

class GenericSingleResponseFetcher(
    private val viewModel: adsviewModel,
    private val queryType: String
) {
    suspend fun invoke() {
        val result: Resource<adsGenericresponse> = when (queryType) {
            lfkodi.p.a(29240) -> viewModel.adsRepository.GettingSingleAds(queryType)
            lfkodi.p.a(29239) -> viewModel.adsRepository.GettingSingleAds(queryType)
            lfkodi.p.a(29241) -> viewModel.adsRepository.GettingSingleAds(queryType)
            else -> return
        }
        // Setting value needs the main thread, which the view model's launch provides.
        viewModel.singleResultLive.value = OneShotEvent(result)
    }
}
