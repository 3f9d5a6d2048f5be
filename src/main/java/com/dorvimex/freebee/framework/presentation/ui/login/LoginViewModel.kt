/*
 * Drives the login screen's two-step sign-in and stores the result. loginWithPassword posts
 * Loading to loginResult, requests tokens from authRepository, copies them into the shared session
 * object, then requests the account profile with multiToken and posts that outcome. When the
 * profile succeeds, saveAccountProfile adds user details to the same session and writes it to
 * sessionCache, so the token fields must already be set. Construction also starts FCM instance-id
 * registration through FcmTokenListener.
 */
package com.dorvimex.freebee.framework.presentation.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.m
import com.google.firebase.iid.FirebaseInstanceId
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.data.domain.Session
import com.dorvimex.freebee.business.data.network.abstraction.ContentManagementNetwork
import com.dorvimex.freebee.framework.datasource.network.model.response.AccountProfileResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.TokenResponse
import com.dorvimex.freebee.framework.datasource.network.repository.AccountProfileInvoker
import com.dorvimex.freebee.framework.datasource.network.repository.EmptyRepository
import com.dorvimex.freebee.framework.datasource.network.repository.LoginRepository
import com.dorvimex.freebee.framework.datasource.network.repository.ProfileRepository
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.InternalErrorHandler
import com.dorvimex.freebee.util.Resource
import com.dorvimex.freebee.util.SignatureUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import strings.NativeUtils

class LoginViewModel(
    val authRepository: LoginRepository,
    val profileRepository: ProfileRepository,
    emptyRepository: EmptyRepository,
    contentManagementNetwork: ContentManagementNetwork,
    val sessionCache: SessionCache,
    val analytics: CleverTapAPI
) : ViewModel() {

    /**
     * Both steps of loginWithPassword write into this one object: tokens first, then profile
     * fields, and it is saved only after the profile succeeds.
     */
    var session: Session = Session(
        NativeUtils.a(38758),
        NativeUtils.a(38759),
        false,
        NativeUtils.a(38760),
        NativeUtils.a(38761),
        NativeUtils.a(38762)
    )

    /**
     * Observers get Loading first, then either an Error or the profile Resource; postValue is used
     * because the coroutine sets it.
     */
    var loginResult: MutableLiveData<Resource<AccountProfileResponse>> = MutableLiveData()

    init {
        // This runs on every construction, so each new view model asks Firebase for the instance
        // id again.
        registerFcmToken()
    }

    fun registerFcmToken() {
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(FcmTokenListener(this))
    }

    fun loginWithPassword(username: String, mobileNumber: String) {
        viewModelScope.launch {
            loginResult.postValue(Resource.Loading())
            // Call the first request (gets the basic token)
            val loginResponse = authRepository.login<Resource<TokenResponse>>(username, mobileNumber, sessionCache.getDeviceToken(), SignatureUtil.generateSignature())

            // If request is not successful, inform the UI that an error occurred
            if (!m.a(loginResponse)) {
                // The code is read only when the response is a Resource.Error, so any other
                // failing shape posts a null code; a missing message falls back to a fixed string.
                loginResult.postValue(Resource.Error(message = loginResponse.message ?: NativeUtils.a(24657), code = (loginResponse as? Resource.Error)?.code))
                return@launch
            }
            // Else, save the success result

            var token: String = NativeUtils.a(24654)
            var refreshToken: String = NativeUtils.a(24654)
            // Joins the multisys token type and access token with a separator; if data or
            // multisysAuth is null, the template inserts the text null for each missing part.
            var multiToken = "${loginResponse.data?.multisysAuth?.tokenType}${NativeUtils.a(24655)}${loginResponse.data?.multisysAuth?.accessToken}"
            // streamId keeps this initial value, because nothing in the token response sets it.
            var streamId = NativeUtils.a(24654)
            var firebaseToken: String = NativeUtils.a(24654)

            // This runs only when data is non-null, and each missing field gets the same fallback
            // used as its initial value.
            loginResponse.data?.apply {
                token = access_token ?: NativeUtils.a(24654)
                refreshToken = refresh_token ?: NativeUtils.a(24654)
                firebaseToken = this.firebaseToken ?: NativeUtils.a(24654)
            }

            session.token = token
            session.refreshToken = refreshToken
            session.multiToken = multiToken
            session.streamId = streamId
            session.firebaseToken = firebaseToken

            // Once the first request is successful, go to Account Profile to get user
            // information
            val profileResult = async {
                // The profile request is authorised with multiToken rather than the basic access
                // token.
                m.a<Resource<AccountProfileResponse>>(
                    InternalErrorHandler(),
                    AccountProfileInvoker(
                        profileRepository,
                        username,
                        multiToken
                    )::invoke
                )
            }

            // If Account Profile is failed, exit immediately
            if (!m.a(profileResult.await())) {
                // Awaiting a completed Deferred again returns the same result without repeating
                // the request; this error carries a message but no code.
                loginResult.postValue(Resource.Error(message = m.b(profileResult.await())))
                return@launch
            }

            val profileResponse = profileResult.await()
            // This is posted before the cache writes below, so observers may react before the
            // profile is stored.
            loginResult.postValue(profileResponse)


            if (profileResponse is Resource.Success) {
                val successResponse = profileResponse.data
                successResponse?.let { response ->
                    saveAccountProfile(response)
                    sessionCache.saveMobileNumber(mobileNumber)
                    sessionCache.commit()
                    // If the cache is already logged in under a different user min, the flag is
                    // cleared. For example, a stored min A and a new profile min B lead to
                    // setLoggedIn(false).
                    if (sessionCache.isLoggedIn() && sessionCache.getStoredUserMin() != sessionCache.getSession().user_min) {
                        sessionCache.setLoggedIn(false)
                    }
                }
            }
        }
    }

    /**
     * Copies the profile id, min, country, names, gender and birthday, marks the session logged in
     * and saves the whole session, including the tokens set earlier.
     */
    fun saveAccountProfile(response: AccountProfileResponse) {
        session.user_id = response.data.id
        session.user_min = response.data.attributes.min
        session.user_country = response.data.attributes.country
        session.firstName = response.data.attributes.first_name
        session.lastName = response.data.attributes.last_name
        session.gender = response.data.attributes.gender
        session.birthday = response.data.attributes.birthday
        session.isLoggedIn = true
        sessionCache.saveSession(session)
    }

}
