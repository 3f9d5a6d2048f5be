/*
 * Holds the profile screen's state: a LiveData of the cached profile for the session user, plus
 * LiveData for logout and profile-request results. Logout and the initial profile load run on
 * viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.cache.model.DbProfile
import com.dorvimex.freebee.framework.datasource.network.model.response.AccountProfileResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.DeleteDeviceTokenResponseList
import com.dorvimex.freebee.framework.datasource.network.repository.AccountRepository
import com.dorvimex.freebee.framework.datasource.network.repository.ProfileRepository
import com.dorvimex.freebee.util.Resource

import kotlinx.coroutines.launch

class ProfileViewModel constructor(
    private val accountRepository: AccountRepository,
    val profileRepository: ProfileRepository,
    val userCache: SessionCache
) : ViewModel() {

    val logoutResult: MutableLiveData<Resource<DeleteDeviceTokenResponseList>> = MutableLiveData()
    val profileResult: MutableLiveData<Resource<AccountProfileResponse>> = MutableLiveData()

    /**
     * The user id is read from the session once, at construction, so a later session change does
     * not switch this LiveData to another user.
     */
    internal val profile: LiveData<DbProfile> = profileRepository.profileDao
        .observeProfile(userCache.getSession().user_id)

    private suspend fun getProfile() {
        getProfileCoroutine()
    }

    /**
     * Returns the launched Job; the user id is read when logout is called, not when the view model
     * is built.
     */
    fun doLogout() = viewModelScope.launch {

        com.android.tools.r8.a.a(logoutResult)
        val userId = userCache.getSession().user_id
        val response: Resource<DeleteDeviceTokenResponseList> = accountRepository.logout(userId)
        // viewModelScope runs on the main dispatcher, so setting value directly here is allowed.
        logoutResult.value = response
    }

    /**
     * Placed after the property initializers, which run in declaration order, so the LiveData
     * fields exist before the profile load starts.
     */
    init {
        viewModelScope.launch {
            getProfile()
        }
    }
}
