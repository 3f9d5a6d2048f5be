package com.dorvimex.freebee.framework.presentation.ui.homePage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.manager.abstraction.AdsManagerContract
import com.dorvimex.freebee.business.manager.implementation.NotificationManagerImp
import com.dorvimex.freebee.framework.datasource.network.model.response.DeleteDeviceTokenResponseList
import com.dorvimex.freebee.framework.datasource.network.model.response.GenericResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.TokenResponse
import com.dorvimex.freebee.framework.datasource.network.repository.AccountRepository
import com.dorvimex.freebee.framework.datasource.network.repository.SVNRepository
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.launch
import sdk.chat.core.session.ChatSDK
import sdk.chat.core.interfaces.ThreadType

// The home screen's state: token refresh, country update, logout and the unread chat count.
class HomeActivityViewModel(
    val authRepository: AccountRepository,
    val sessionManager: NotificationManagerImp,
    val userCache: SessionCache,
    val svnRepository: SVNRepository,
    val adsManager: AdsManagerContract
) : ViewModel() {

    /**
     * The same instance as userCache, under a second name.
     */
    val sessionCache: SessionCache get() = userCache

    val tokenResponse: MutableLiveData<Resource<TokenResponse>> = MutableLiveData()
    /**
     * Read-only view of tokenResponse for observers.
     */
    val tokenState: LiveData<Resource<TokenResponse>> get() = tokenResponse

    val genericResponse: MutableLiveData<Resource<GenericResponse>> = MutableLiveData()

    val logoutState: MutableLiveData<Resource<String>> = MutableLiveData()

    /**
     * Starts at 0 so the badge has a value before the first refresh.
     */
    val unreadCount: MutableLiveData<Int> = MutableLiveData(0)

    // Read by the message list: whether the inbox ad has loaded, and the thread type shown.
    val messageInboxEvent: MutableLiveData<Boolean> = MutableLiveData()
    val messageInboxState: MutableLiveData<Int> = MutableLiveData()

    // The home screen asks for this first: the session's tokens are refreshed before the plan
    // and balance screens call the API with them.
    fun getPlans() = viewModelScope.launch {
        refreshTokenCoroutine(this@HomeActivityViewModel)
    }

    // Looks the country up from the IP and sends it to the server.
    fun refreshData() = viewModelScope.launch {
        updateCountryCoroutine(this@HomeActivityViewModel)
    }

    // Logout from the menu: the device token is deleted on the server; success carries the user
    // id that was logged out.
    fun onMenuAction() = viewModelScope.launch {
        com.android.tools.r8.a.a(logoutState)
        // The id is read before the call, so Success carries the session's user id as it was when
        // logout began.
        val userId = userCache.getSession().user_id
        val response: Resource<DeleteDeviceTokenResponseList> = authRepository.logout(userId)
        // Any result other than Success is published as an Error with that result's message.
        logoutState.value = if (response is Resource.Success) Resource.Success(userId) else Resource.Error(response.message)
    }

    // Sums the unread messages of the private chat threads.
    fun refreshUnreadCount() {
        // Adds up each private thread's unread count, so no private threads gives 0. Setting value
        // requires the main thread.
        unreadCount.value = ChatSDK.thread().getThreads(ThreadType.Private).sumOf { it.unreadMessagesCount }
    }

    fun onAuthenticated() {
        // Counts are recomputed on every authentication, not added to the previous value.
        refreshUnreadCount()
    }
}
