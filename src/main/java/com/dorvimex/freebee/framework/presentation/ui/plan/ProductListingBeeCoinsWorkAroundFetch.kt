/*
 * Same steps as ProductListingBeeCoinsFetch but through the repository's work-around call; both
 * write beecoinsLiveData, so when both run, the one finishing last sets what observers see.
 */
package com.dorvimex.freebee.framework.presentation.ui.plan

import com.dorvimex.freebee.util.Resource
import com.dorvimex.freebee.framework.datasource.network.model.response.BeecoinsResponse

suspend fun ProductListingBeeCoinsWorkAroundFetch(
    viewModel: MyPlanViewModel,
    userId: String,
    cursor: String
) {
    com.android.tools.r8.a.a(viewModel.beecoinsLiveData)
    val response = viewModel.repository.gettingProductListBeecoinsWorkAround<Resource<BeecoinsResponse>>(userId, cursor)
    viewModel.beecoinsLiveData.value = response
}
