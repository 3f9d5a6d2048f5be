/*
 * Holds an ads manager, a session cache, promoResult as a LiveData of Resource<PromoList>, and a
 * tab flag. getPromoList runs PromoListCoroutine inside viewModelScope.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract
import com.dorvimex.freebee.framework.datasource.network.model.response.PromoList
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.launch

class PromoBeeViewModel @ViewModelInject constructor(

    val manager: AdsManagerContract,
    val cacheMapper: SessionCache) : ViewModel() {

    var promoResult: MutableLiveData<Resource<PromoList>> = MutableLiveData()

    /** Set by the plan screen's tab buttons: true for the first tab. */
    val planTabSelected = java.util.concurrent.atomic.AtomicBoolean()

    /**
     * Each call launches a new coroutine, so two quick calls start two coroutines. Both are
     * cancelled when the view model is cleared.
     */
    fun getPromoList() {
        viewModelScope.launch { PromoListCoroutine().invoke(this) }
    }

}
