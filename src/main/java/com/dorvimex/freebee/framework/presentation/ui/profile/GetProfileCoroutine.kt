/*
 * Loads the profile for the cached session's user_min and stores the repository's result in
 * profileResult.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile

suspend fun ProfileViewModel.getProfileCoroutine() {
    com.android.tools.r8.a.a(profileResult)

    profileResult.value = profileRepository.getAccountProfile3(
        userCache.getSession().user_min
    )
}
