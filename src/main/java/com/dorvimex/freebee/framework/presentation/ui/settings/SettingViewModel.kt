/*
 * Backs the settings screen with coroutines in viewModelScope. Each public method posts Loading to
 * a LiveData, calls a repository with an id read from the session cache, then posts the resulting
 * Resource. Profile loads go to profileLiveData. Every notification toggle shares
 * notificationLiveData, so one observer receives the results of all toggles in the order they
 * complete. This class does not write to securityQuestionsLiveData.
 */
package com.dorvimex.freebee.framework.presentation.ui.settings

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.model.response.AccountProfileResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.EnableNotificationResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.GetSecurityQuestionSettingsResponse
import com.dorvimex.freebee.framework.datasource.network.repository.AuthRepository
import com.dorvimex.freebee.framework.datasource.network.repository.NotificationRepository
import com.dorvimex.freebee.framework.datasource.network.repository.ProfileRepository
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import strings.p

class SettingViewModel(
    private val notificationRepository: NotificationRepository,
    private val profileRepository: ProfileRepository,
    authRepository: AuthRepository,
    @JvmField val userCache: SessionCache,
) : ViewModel() {

    val profileLiveData: MutableLiveData<Resource<AccountProfileResponse>> = MutableLiveData()
    val securityQuestionsLiveData: MutableLiveData<Resource<GetSecurityQuestionSettingsResponse>> = MutableLiveData()
    val notificationLiveData: MutableLiveData<Resource<EnableNotificationResponse>> = MutableLiveData()

    /**
     * Maps a security-question Resource to true only for a Success whose result entry at index 1
     * has a non-empty answers list; Loading, Error, null input or any null along the chain give
     * false.
     */
    class SecurityQuestionMapper private constructor() :
        Function<Resource<GetSecurityQuestionSettingsResponse>?, Boolean> {
        override fun apply(input: Resource<GetSecurityQuestionSettingsResponse>?): Boolean {
            return if (input is Resource.Success) {
                val data = input.data

                data?.result?.get(1)?.answers?.isNotEmpty() ?: false
            } else {
                false
            }
        }

        companion object {
            /**
             * Shared stateless instance; the private constructor makes it the only one.
             */
            val instance = SecurityQuestionMapper()
        }
    }

    init {
        // The mapped LiveData is not kept.
        Transformations.map(
            securityQuestionsLiveData,
            SecurityQuestionMapper.instance
        )
    }

    /**
     * Returns the launched Job; the profile is looked up by the session's user_min.
     */
    fun getProfile() = viewModelScope.launch {
        // postValue hands the value to the main thread, so if the result is posted before Loading
        // is dispatched, observers may see only the result.
        profileLiveData.postValue(Resource.Loading())

        // Awaiting right after async runs the request in sequence; the second await returns the
        // same stored result without another request.
        val profile = async {
            profileRepository.getAccountProfile2(userCache.getSession().user_min)
        }

        // The repository result is posted only when m.a returns true for it; otherwise an Error
        // with a fixed message is posted.
        val profileResource = if (m.a(profile.await())) {
            profile.await()
        } else {
            Resource.Error(p.a(17933))
        }

        profileLiveData.postValue(profileResource)
    }

    /**
     * The four toggle methods follow the same pattern and differ only in which repository call
     * they make.
     */
    fun toggleNotification() = viewModelScope.launch {
        notificationLiveData.postValue(Resource.Loading())
        // user_id is read when the coroutine runs, so each toggle uses whatever session is current
        // at that moment.
        val user_id = userCache.getSession().user_id
        val data: Resource<EnableNotificationResponse> = notificationRepository.enableAllNotification(user_id)

        notificationLiveData.postValue(data)
    }

    fun togglePlanNotification() = viewModelScope.launch {
        notificationLiveData.postValue(Resource.Loading())

        val user_id = userCache.getSession().user_id

        val data: Resource<EnableNotificationResponse> = notificationRepository.enablePlanNotification(user_id)
        notificationLiveData.postValue(data)
    }

    fun toggleSVNNotification() = viewModelScope.launch {
        notificationLiveData.postValue(Resource.Loading())

        val user_id = userCache.getSession().user_id

        val data: Resource<EnableNotificationResponse> = notificationRepository.enableSVNNotification(user_id)
        notificationLiveData.postValue(data)
    }

    fun toggleNewsPromoNotification() = viewModelScope.launch {
        notificationLiveData.postValue(Resource.Loading())

        val user_id = userCache.getSession().user_id

        val data: Resource<EnableNotificationResponse> = notificationRepository.enableNewsPromoNotification(user_id)
        notificationLiveData.postValue(data)
    }
}
