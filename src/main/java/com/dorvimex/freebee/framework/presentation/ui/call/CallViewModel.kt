package com.dorvimex.freebee.framework.presentation.ui.call

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.clevertap.android.sdk.CleverTapAPI
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.model.response.CallHistoriesResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.CallHistory
import com.dorvimex.freebee.framework.datasource.network.model.response.CallInquiryResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.IpResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.NotificationSendResponse
import com.dorvimex.freebee.framework.datasource.network.repository.CallRepository
import com.dorvimex.freebee.framework.presentation.ui.call.endcallstates.CallEvents
import com.dorvimex.freebee.util.OneShotEvent
import com.dorvimex.freebee.util.Resource
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * Call inquiry, call notification, call history and IP lookup for the call screens.
 */
class CallViewModel(
    val callRepository: CallRepository,
    val sessionCache: SessionCache,
    val clevertap: CleverTapAPI
) : ViewModel() {
    /**
     * This is another name for sessionCache and returns the same instance.
     */
    val sessionManager: SessionCache get() = sessionCache

    val inquiryEvent = MutableLiveData<OneShotEvent<Resource<CallInquiryResponse?>>>()
    val callEndResponse = MutableLiveData<OneShotEvent<Resource<CallInquiryResponse?>>>()
    val dismissEvent = MutableLiveData<Resource<NotificationSendResponse>>()
    val callEndLogoutResponse = MutableLiveData<Resource<NotificationSendResponse>>()
    val showHistorys = MutableLiveData<Resource<CallHistoriesResponse>>()
    val ipResponse = MutableLiveData<Resource<IpResponse>?>()
    val stateEvent = MutableLiveData<CallEvents>()
    /**
     * Both flags start true. They are plain vars, so changing one notifies no observer.
     */
    var activateNotOnNetUserObserver = true
    var activateNotCallFromETFObserver = true

    /** Asks the server whether and how (network and call type) the call may be placed. */
    fun placeCall(from: String?, to: String?, extraNumber: String?) = viewModelScope.launch {
        // Setting value directly works because viewModelScope runs on the main thread. Loading
        // goes out first, so observers can show progress before the reply.
        inquiryEvent.value = OneShotEvent(Resource.Loading())
        inquiryEvent.value = OneShotEvent(callRepository.voiceCallInquiry(from, to, extraNumber))
    }

    /** The same inquiry for a call placed again from the end-call screen. */
    fun saveCallData(from: String?, to: String?, extraNumber: String?) = viewModelScope.launch {
        callEndResponse.value = OneShotEvent(Resource.Loading())
        // This is the same inquiry as placeCall, posted to callEndResponse instead, so observers
        // of inquiryEvent do not see it.
        callEndResponse.value = OneShotEvent(callRepository.voiceCallInquiry(from, to, extraNumber))
    }

    /** Notifies the callee (app-to-app call) through the server. */
    fun placeSysnetCall(name: String, from: String, to: String) = viewModelScope.launch {
        dismissEvent.value = Resource.Loading()
        dismissEvent.value = callRepository.startServiceNotif(notificationBody(name, from, to))
    }

    fun contactMessage(name: String, from: String, to: String) = viewModelScope.launch {
        callEndLogoutResponse.value = Resource.Loading()
        callEndLogoutResponse.value = callRepository.startServiceNotif(notificationBody(name, from, to))
    }

    /**
     * placeSysnetCall and contactMessage send this same body. They differ only in which LiveData
     * receives the result.
     */
    private fun notificationBody(name: String, from: String, to: String) = JsonObject().apply {
        addProperty("name", name)
        addProperty("from", from)
        addProperty("to", to)
    }

    /** One page of the call history; the server knows the user from the session token. */
    fun getOlderCalls(userMin: String?, filter: String?, pageSize: Int, pageOffset: Int) = viewModelScope.launch {
        showHistorys.value = Resource.Loading()
        // The repository takes offset before size. For example, getOlderCalls(min, f, 20, 40)
        // requests getCallHistories(f, null, 40, 20).
        showHistorys.value = callRepository.getCallHistories(filter, null, pageOffset, pageSize)
    }

    fun searchCallHistories(calls: MutableList<CallHistory>, query: String): LiveData<MutableList<CallHistory>> = liveData {
        // The search runs inside the liveData builder, so it starts only when the result is first
        // observed.
        CallHistorySearch(this@CallViewModel, calls, query).searchCallHistory(this)
    }

    fun fetchIpInfo() = viewModelScope.launch {
        // No Loading is posted here; ipResponse keeps its old value until the lookup returns.
        ipResponse.value = callRepository.getIpLoc()
    }

    fun setStateEvent(event: CallEvents) {
        stateEvent.value = event
    }
}
