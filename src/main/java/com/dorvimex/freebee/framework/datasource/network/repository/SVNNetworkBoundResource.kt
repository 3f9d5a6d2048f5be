/*
 * Supplies the four hooks a NetworkBoundResource needs to serve the SVN record for one number. The
 * cached row comes from the cache's observeSVN. The fresh one comes from the balance-inquiry
 * endpoint, called with the session token. Each response is copied into an SVN and saved on an IO
 * coroutine.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import androidx.lifecycle.LiveData
import com.dorvimex.freebee.framework.datasource.cache.model.SVN
import com.dorvimex.freebee.framework.datasource.network.model.response.SVNResponse
import com.dorvimex.freebee.util.AppExecutors
import com.dorvimex.freebee.util.NetworkBoundResource
import com.dorvimex.freebee.util.SealedBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SVNNetworkBoundResource(
    val repository: SVNRepository,
    val number: String,
    appExecutors: AppExecutors,
) : NetworkBoundResource<SVN, SVNResponse>(appExecutors){
    override fun saveCallResult(response: SVNResponse) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Inside the constructor call, response still names the parameter, and the new
                // local only shadows it from the save call below.
                val response = SVN(
                    response.mobileNumber,
                    response.status,
                    response.subscriptionStatus,
                    response.svnId,
                    response.oscId,
                    response.dataSubscribe,
                    response.expiryDate)
                repository.cache.saveSVN(response)
            }
            catch (e : Exception){

            }
        }
    }

    /**
     * Returns true for any cached value, null included, so cached data never causes the network
     * call to be skipped.
     */
    override fun shouldFetch(data: SVN?): Boolean {
        return true
    }

    override fun loadFromDb(): LiveData<SVN> {
        return repository.cache.observeSVN(number)
    }

    override fun createCall(): LiveData<SealedBase<SVNResponse>> {
        return repository.accountApi.observeBalanceInquiry(number, repository.session.getSession().token)
    }
}
