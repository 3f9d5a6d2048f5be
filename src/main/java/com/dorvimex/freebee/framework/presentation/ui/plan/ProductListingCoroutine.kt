/*
 * Publishes Loading, then the repository's product-list result, to productListLiveData for
 * ProductListObserver.
 */
package com.dorvimex.freebee.framework.presentation.ui.plan

import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.productListingCoroutine(
    viewModel: MyPlanViewModel,
    sessionId: String,
    category: String,
    token3: String
) {
    // Setting value directly requires running on the main thread.
    viewModel.productListLiveData.value = Resource.Loading()
    viewModel.productListLiveData.value = viewModel.repository.gettingProductList(sessionId,category,token3)
}
