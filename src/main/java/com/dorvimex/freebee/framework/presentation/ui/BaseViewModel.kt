/*
 * Hilt-constructed ViewModel that exposes one observable holder. The holder carries a nullable
 * Resource, which wraps a nullable device-token deletion response list. Because the constructor
 * parameters are not declared as val, they are not kept as properties.
 */
package com.dorvimex.freebee.framework.presentation.ui

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.model.response.DeleteDeviceTokenResponseList
import com.dorvimex.freebee.framework.datasource.network.repository.AccountRepository
import com.dorvimex.freebee.framework.datasource.network.repository.LoginRepository
import com.dorvimex.freebee.util.Resource

class BaseViewModel
@ViewModelInject constructor(
    accountRepository: AccountRepository,
    sessionCache: SessionCache,
    loginRepository: LoginRepository
) : ViewModel() {


    val responseLiveData = MutableLiveData<Resource<DeleteDeviceTokenResponseList?>?>()


}
