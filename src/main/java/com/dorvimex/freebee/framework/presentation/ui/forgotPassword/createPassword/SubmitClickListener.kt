/*
 * Handles the create button. When the two password fields compare equal, it launches a coroutine
 * in the view model's scope. That coroutine posts the repository's new-password result to
 * newPasswordResult, where ResetPasswordObserver receives it. Otherwise the listener only shows a
 * toast and sends nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.createPassword

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.m
import com.google.android.material.textfield.TextInputEditText
import com.dorvimex.freebee.ResourceIds
import kotlinx.coroutines.launch
import strings.NativeUtils

class SubmitClickListener(val activity: ForgotPassCreateActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(m.b(activity.findViewById<TextInputEditText>(ResourceIds.edt_password)) == m.b(activity.findViewById<TextInputEditText>(ResourceIds.edt_confirmPassword))){
            val email = activity.email
            val password = m.b(activity.findViewById<TextInputEditText>(ResourceIds.edt_password))
            with(activity.viewModel){
                // viewModelScope ties the request to the view model, so it survives rotation and
                // is cancelled when the view model is cleared.
                viewModelScope.launch {
                    newPasswordResult.apply {
                        com.android.tools.r8.a.a(this)
                        // postValue is used because the result is delivered from inside the
                        // coroutine; observers see it on the main thread.
                        postValue(userRepository.newPassword(email, password))
                    }
                }
            }
        }else{
            Toast.makeText(activity, NativeUtils.a(37715), Toast.LENGTH_SHORT).show()

        }
    }
}
