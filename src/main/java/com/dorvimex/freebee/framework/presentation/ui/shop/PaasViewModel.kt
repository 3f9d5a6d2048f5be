/*
 * Runs payment and top-up requests through PaasRepository in viewModelScope and publishes each
 * outcome on its own LiveData stream. Every request method sets Loading on its stream, then
 * replaces it with the Resource the repository returns, so screens watch the stream rather than a
 * return value. The coroutines end when the ViewModel is cleared.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.model.response.LoadViaResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.PaasResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.SVNResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.TransactionResponse
import com.dorvimex.freebee.framework.datasource.network.repository.PaasRepository
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.launch

class PaasViewModel(val repository: PaasRepository, val cacheSource: SessionCache) : ViewModel() {

    @JvmField val paasLiveData = MutableLiveData<Resource<PaasResponse>>()

    val transLiveData = MutableLiveData<Resource<TransactionResponse>>()

    val topupLiveData = MutableLiveData<Resource<LoadViaResponse>>()

    val svnLiveData = MutableLiveData<Resource<SVNResponse>>()

    fun showPaas(msisdn: String, target: String, amount: String) {
        // Each call starts its own coroutine, so overlapping calls race and the stream keeps
        // whichever result is set last.
        viewModelScope.launch {
            paasLiveData.value = Resource.Loading(null)
            paasLiveData.value = repository.paas(msisdn, target, amount)
        }
    }


    // The callers give the number, the amount and the product; viaCreditCard takes the amount first and
    // the number as the top-up's reference.
    fun topupCc(msisdn: String, amount: String, itemCode: String) {
        viewModelScope.launch {
            topupLiveData.value = Resource.Loading(null)
            topupLiveData.value = repository.viaCreditCard(amount, msisdn, itemCode)
        }
    }


    fun execStatus(transactionId: String) {
        viewModelScope.launch {
            // the loading state is published on the transaction stream
            transLiveData.value = Resource.Loading(null)
            // No value is written to paasLiveData here; this call only updates the transaction
            // stream.
            transLiveData.value = repository.getTrans(transactionId)
        }
    }

    /**
     * Takes no input; the SVN state comes entirely from the repository.
     */
    fun execSVNstate() {
        viewModelScope.launch {
            svnLiveData.value = Resource.Loading(null)
            svnLiveData.value = repository.topupSVN()
        }
    }

    /**
     * The request and get pairs below are aliases for showPaas, topupCc and their streams, so both
     * names reach the same state.
     */
    fun requestPaymentUrl(msisdn: String, target: String, amount: String) = showPaas(msisdn, target, amount)

    fun getPaymentUrl() = paasLiveData

    fun requestPurchase(msisdn: String, amount: String, itemCode: String) = topupCc(msisdn, amount, itemCode)

    fun getPurchaseResult() = topupLiveData
}
