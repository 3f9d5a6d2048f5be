/*
 * Holds the plan screen's LiveData and runs repository and helper calls in viewModelScope, so they
 * are cancelled when the ViewModel is cleared. getProductListingWorkAround posts Loading and then
 * the repository's result to productListLiveData, which MyPlanFragment watches to show or dismiss
 * its blocking dialog. The other fetch methods pass this ViewModel to productListingCoroutine and
 * the ProductListing fetch helpers, which get its state from there.
 */
package com.dorvimex.freebee.framework.presentation.ui.plan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract
import com.dorvimex.freebee.business.manager.implementation.NotificationManagerImp
import com.dorvimex.freebee.framework.datasource.network.model.response.BeecoinsResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.ProductListResponse
import com.dorvimex.freebee.framework.datasource.network.repository.ProductListingRepository
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.launch

class MyPlanViewModel(
    val repository: ProductListingRepository,
    val manager: AdsManagerContract,
    val userManager: NotificationManagerImp,
    val cache: SessionCache
) : ViewModel() {

    /**
     * Declared var, so observers stay on whichever instance they attached to if this is ever
     * replaced.
     */
    var productListLiveData = MutableLiveData<Resource<ProductListResponse>>()
    var beecoinsLiveData = MutableLiveData<Resource<BeecoinsResponse>>()

    fun getProductListingWorkAround(
        authToken: String,
        assignedPIN: String,
        svnId: String
    ) {
        viewModelScope.launch {
            // Loading is posted before the suspending call, so observers always see it ahead of
            // the result.
            productListLiveData.value = Resource.Loading()
            val response = repository.gettingProductListWorkAround<Resource<ProductListResponse>>(authToken, assignedPIN, svnId)
            productListLiveData.value = response
        }
    }

    fun fetchProductListing(sessionId: String, category: String, token3: String) {
        viewModelScope.launch { productListingCoroutine(this@MyPlanViewModel, sessionId, category, token3) }
    }

    /**
     * Only forwards to fetchProductListing with the same arguments.
     */
    fun getProductList(sessionId: String, category: String, token3: String) = fetchProductListing(sessionId, category, token3)

    fun fetchBeeCoins(userId: String, cursor: String) {
        viewModelScope.launch { ProductListingBeeCoinsFetch(this@MyPlanViewModel, userId, cursor) }
    }

    fun refreshBeeCoinsCache(userId: String, cursor: String) {
        viewModelScope.launch { ProductListingBeeCoinsWorkAroundFetch(this@MyPlanViewModel, userId, cursor) }
    }
}
