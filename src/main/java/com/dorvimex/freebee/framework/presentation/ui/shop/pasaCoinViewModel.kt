/*
 * Holds the coin transfer state. fetchPasa launches getPasaCoroutine, which writes the repository
 * result into passCoinResult. passwordResult is written by checkPasswordCoroutine, and pasaList is
 * a separate list LiveData.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract
import com.dorvimex.freebee.framework.datasource.network.model.response.PassCoinResponse
import com.dorvimex.freebee.framework.datasource.network.repository.PasaCoinRepository
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.launch

class pasaCoinViewModel  @ViewModelInject constructor(
    val repository: PasaCoinRepository,
    cacheMapper: SessionCache,
    val manager: AdsManagerContract,


    ) : ViewModel() {

    var passCoinResult: MutableLiveData<Resource<PassCoinResponse>> = MutableLiveData()

   val pasaList = MutableLiveData<List<String>> ()

    val passwordResult: MutableLiveData<Resource<String>> = MutableLiveData()

    /**
     * A newer call does not cancel an older one, so two overlapping calls both write to
     * passCoinResult and the later write wins.
     */
    fun fetchPasa(msisdn: String, pcRef: String) {
        viewModelScope.launch { getPasaCoroutine(this@pasaCoinViewModel, msisdn, pcRef) }
    }
}
