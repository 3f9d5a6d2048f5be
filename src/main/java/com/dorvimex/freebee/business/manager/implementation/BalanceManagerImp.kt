/*
 * Serves the signed-in user's balance, keyed by the session's user_min. One path refreshes the
 * balance in the background through the profile repository. The other builds a BalanceRepository
 * whose LiveData the caller observes.
 */
package com.dorvimex.freebee.business.manager.implementation

import androidx.lifecycle.LiveData
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract
import com.dorvimex.freebee.framework.datasource.cache.model.Balance
import com.dorvimex.freebee.framework.datasource.network.repository.BalanceRepository
import com.dorvimex.freebee.framework.datasource.network.repository.ProfileRepository
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BalanceManagerImp constructor(
    val balanceRepository: ProfileRepository,
    val cache : SessionCache
) : AdsManagerContract {

    override fun fetchFreshBalance() {
        // GlobalScope ties this refresh to no lifecycle, so it continues after the caller is gone,
        // and nothing is returned to the caller.
        GlobalScope.launch(IO) {
            balanceRepository.updateBalance(userId = cache.getSession().user_min)
        }
    }


    /**
     * Checks for the latest available [Balance] then emits a [LiveData] which can be observed.
     * **/
    override fun getBalance(
        refreshEnabled: Boolean
    ): LiveData<Resource<Balance>> {
        // The session is read once per call, so each returned LiveData stays bound to the user
        // signed in at that moment.
        val userId = cache.getSession().user_min
        // A new repository is built per call from the profile repository and its appUtils.
        return BalanceRepository(
                balanceRepository,
                userId,
                refreshEnabled,
                balanceRepository.appUtils)
            .asLiveData()
    }




}
