/*
 * Saves the FCM instance ID token into the login view model's session cache once the token request
 * succeeds; a failed task is ignored, and a null token is replaced by a NativeUtils string.
 */
package com.dorvimex.freebee.framework.presentation.ui.login

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult
import strings.NativeUtils

class FcmTokenListener(private val viewModel: LoginViewModel) :
    OnCompleteListener<InstanceIdResult> {

    override fun onComplete(task: Task<InstanceIdResult>) {
        if (!task.isSuccessful) return
        viewModel.sessionCache.saveDeviceToken(
            task.result?.token ?: NativeUtils.getString(11401)
        )
    }
}
