package com.dorvimex.freebee.framework.presentation.ui.account.deactivate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.repository.AccountRepository
import com.dorvimex.freebee.util.Resource

/**
 * Holds the deactivation result; the work itself is deactivateAccountCoroutine in
 * DeactivateAccountCoroutine.kt.
 */
class DeactivateAccountViewModel(
    val repository: AccountRepository,
    val cache: SessionCache
) : ViewModel() {

    /**
     * It has no initial value, so observers first run when deactivation posts Loading or a result.
     */
    val deactivateResult: MutableLiveData<Resource<Any>> = MutableLiveData()
}
