package com.dorvimex.freebee.framework.presentation.ui.profile.editProfile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.framework.datasource.cache.model.DbProfile
import com.dorvimex.freebee.framework.datasource.network.model.response.UpdateProfileResponse
import com.dorvimex.freebee.framework.datasource.network.repository.ProfileRepository
import com.dorvimex.freebee.util.Resource

/**
 * Holds the profile being edited and sends the edited names and gender; birthday and the
 * notification flag are kept from that profile.
 */
class EditProfileViewModel(
    private val profileRepository: ProfileRepository,
    private val cache: SessionCache
) : ViewModel() {

    val profile: MutableLiveData<DbProfile> = MutableLiveData()
    val updateResult: MutableLiveData<Resource<UpdateProfileResponse>> = MutableLiveData()

    suspend fun submitUpdate(firstName: String, lastName: String, gender: String) {
        // Without a loaded profile nothing is sent and updateResult keeps its old value.
        val current = profile.value ?: return
        // Sets LiveData values directly, so this must be called on the main thread.
        updateResult.value = Resource.Loading()
        // Birthday and notification flag come from the stored profile, not the form.
        updateResult.value = profileRepository.updateProfile(
            current.enableNotification,
            firstName,
            lastName,
            gender,
            current.birthday
        )
    }
}
