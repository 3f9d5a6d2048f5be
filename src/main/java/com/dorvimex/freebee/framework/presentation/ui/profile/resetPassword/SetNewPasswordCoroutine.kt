/*
 * Marks the view model's LiveData as loading, suspends on the repository call for the session's
 * user, then posts its result.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword

import com.android.tools.r8.CommonHelpers

suspend fun ResetPasswordViewModel.setNewPasswordCoroutine(
    oldPassword: String,
    newPassword: String
) {
    CommonHelpers.markLoading(liveData)
    liveData.value =
        repository.setNewPassword(
            sessionCache.getSession().user_min,
            oldPassword,
            newPassword
        )
}
