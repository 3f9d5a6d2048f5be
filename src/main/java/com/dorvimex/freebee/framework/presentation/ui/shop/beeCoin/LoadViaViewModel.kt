/*
 * Holds a load repository, an ads manager and a session cache. loadCard passes this view model and
 * the pin to loadCardCoroutine, and loadViaResult holds a LiveData of Resource<LoadViaResponse>.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.beeCoin

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract
import com.dorvimex.freebee.framework.datasource.network.model.response.LoadViaResponse
import com.dorvimex.freebee.framework.datasource.network.repository.LoadviaRepository
import com.dorvimex.freebee.util.Resource

class LoadViaViewModel @ViewModelInject constructor(
    val repository: LoadviaRepository,
    val manager: AdsManagerContract,
    val cacheMapper: SessionCache
): ViewModel() {

    var loadViaResult: MutableLiveData<Resource<LoadViaResponse>> = MutableLiveData()

    /**
     * Because it is a suspend function, it runs in whatever coroutine the caller supplies; nothing
     * here launches one.
     */
    suspend fun loadCard(pin: String) = loadCardCoroutine(this, pin)
}
