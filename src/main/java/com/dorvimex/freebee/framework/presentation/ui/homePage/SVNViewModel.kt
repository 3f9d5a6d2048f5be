package com.dorvimex.freebee.framework.presentation.ui.homePage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.cache.model.SVN
import com.dorvimex.freebee.framework.datasource.network.model.response.SVNResponse
import com.dorvimex.freebee.framework.datasource.network.repository.SVNNetworkBoundResource
import com.dorvimex.freebee.framework.datasource.network.repository.SVNRepository
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.launch

/**
 * The session user's special virtual number: the cached record refreshed from the server, and the
 * results of reserving, subscribing and unsubscribing (each published Loading first).
 */
class SVNViewModel(val svnRepository: SVNRepository, val cache: SessionCache) : ViewModel() {

    val svnFetchResult = MutableLiveData<Resource<SVNResponse>>()

    val svnPendingResult = MutableLiveData<Resource<SVNResponse>>()

    val svnCachedResult = MutableLiveData<Resource<SVNResponse>>()

    /** After each reserve answer, the SVN record as the server then holds it. */
    val reserveStatus: LiveData<Resource<SVN>> = svnFetchResult.switchMap { fetchSvn() }

    /**
     * Each call builds a new resource keyed by the session's user_min read at call time, so
     * callers get a fresh LiveData every time. Through switchMap, each svnFetchResult value starts
     * a new fetch and drops the previous source.
     */
    fun fetchSvn(): LiveData<Resource<SVN>> =
        SVNNetworkBoundResource(svnRepository, cache.getSession().user_min, svnRepository.executor).asLiveData()

    /**
     * Same as fetchSvn: a new LiveData per call, not one shared source.
     */
    fun getSvn(): LiveData<Resource<SVN>> = fetchSvn()

    fun subscribe(svnNumber: String, svnKey: String) {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch { subscribeSVNCoroutine(this@SVNViewModel, svnNumber, svnKey) }
    }
}
