/*
 * On click, reads the password field, launches a coroutine that marks the LiveData as loading and
 * stores the repository's verification result, and attaches a PasswordResultObserver to that
 * LiveData, which drives the next step.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword

import android.view.View
import androidx.lifecycle.viewModelScope
import com.android.tools.r8.CommonHelpers
import com.google.android.gms.tasks.TextFieldHelper
import com.google.android.material.textfield.TextInputEditText
import com.dorvimex.freebee.R
import kotlinx.coroutines.launch

class VerifyPasswordClickListener(
    private val fragment: ResetPasswordLastFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = fragment.viewModel
        val password = TextFieldHelper.textOf(
            fragment.requireView().findViewById<TextInputEditText>(R.id.edt_password)
        )
        // The coroutine runs on viewModelScope, so it is cancelled with the view model rather than
        // with the fragment's view.
        viewModel.viewModelScope.launch {
            CommonHelpers.markLoading(viewModel.liveData)
            viewModel.liveData.value =
                viewModel.repository.verifyOldPassword(
                    viewModel.sessionCache.getSession().user_min,
                    password
                )
        }
        // Register the result observer only once
        if (!fragment.passwordsMatch) {
            fragment.passwordsMatch = true
            viewModel.liveData.observe(fragment.viewLifecycleOwner, PasswordResultObserver(fragment))
        }
    }
}
