/*
 * Sends the new password for the fragment's email through its view model. On the first tap after
 * the view is set up, it also attaches a single PasswordResetObserver to the view model's
 * liveData.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword

import android.view.View
import kotlinx.android.synthetic.main.fragment_reset_password_create.*

class CreateContinueClickListener(private val fragment: ResetPasswordCreateFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(fragment) {
            viewModel.setNewPassword(email, com.google.android.gms.tasks.m.b(edt_password))

            if (!observing) {
                observing = true

                viewModel.liveData.observe(
                    viewLifecycleOwner,
                    PasswordResetObserver<Any>(this)
                )
            }
        }
    }
}
