/*
 * Holds the reset request for the fragment that owns it. setNewPassword starts the request in
 * viewModelScope, and observers such as PasswordResetObserver read results from liveData and use
 * sessionCache to store the password.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.network.model.response.ResetPasswordResponse
import com.dorvimex.freebee.framework.datasource.network.repository.ProfileRepository
import com.dorvimex.freebee.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    val repository: ProfileRepository,
    val sessionCache: SessionCache
) : ViewModel() {

    var liveData = MutableLiveData<Resource<ResetPasswordResponse>>()

    // Sends the new password and publishes the outcome to liveData
    fun setNewPassword(email: String, password: String) {
        // viewModelScope is cancelled when the view model is cleared, so an unfinished request
        // stops with its fragment.
        viewModelScope.launch {
            setNewPasswordCoroutine(email, password)
        }
    }

}
