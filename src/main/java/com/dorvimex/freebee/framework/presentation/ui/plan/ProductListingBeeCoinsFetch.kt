/*
 * Suspending fetch of a user's product-list beecoins for a cursor through the view model's
 * repository; the returned Resource replaces beecoinsLiveData's value, which must happen on the
 * main thread.
 */
package com.dorvimex.freebee.framework.presentation.ui.plan

import com.dorvimex.freebee.util.Resource
import com.dorvimex.freebee.framework.datasource.network.model.response.BeecoinsResponse

suspend fun ProductListingBeeCoinsFetch(viewModel: MyPlanViewModel, userId: String, cursor: String) {
    com.android.tools.r8.a.a(viewModel.beecoinsLiveData)
    val response = viewModel.repository.gettingProductListBeecoins<Resource<BeecoinsResponse>>(userId, cursor)
    viewModel.beecoinsLiveData.value = response
}
