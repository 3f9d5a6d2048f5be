/*
 * Turns each reset result the view model publishes into UI effects. On success it stores the
 * password value in the session cache, logs an event, marks the home activity and moves to
 * ProfileFragment. On error it logs an event carrying the message and shows that message in a
 * short toast. Loading and null results do nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword

import android.widget.Toast
import androidx.lifecycle.Observer
import com.dorvimex.freebee.framework.datasource.network.model.response.ResetPasswordResponse
import com.dorvimex.freebee.framework.presentation.ui.homePage.FreebeeHomeActivity
import com.dorvimex.freebee.framework.presentation.ui.profile.ProfileFragment
import com.dorvimex.freebee.util.Resource
import kotlinx.android.synthetic.main.fragment_reset_password_create.*

class PasswordResetObserver<T>(private val createFragment: ResetPasswordCreateFragment) : Observer<Resource<ResetPasswordResponse>> {
    override fun onChanged(it: Resource<ResetPasswordResponse>?) {

        when (it) {
            is Resource.Success -> {
                val params = hashMapOf<String, Any>(lfkodi.p.a(27094) to lfkodi.p.a(27095),
                    lfkodi.p.a(27093) to lfkodi.p.a(27096)
                )
                createFragment.viewModel.sessionCache.savePassword(com.google.android.gms.tasks.m.b(createFragment.edt_password))
                createFragment.logEvent(lfkodi.p.a(27095), params)
                // The host activity must be FreebeeHomeActivity; any other host, or no host, makes
                // this cast throw.
                val homeActivity = createFragment.activity as FreebeeHomeActivity
                homeActivity.isPasswordReset = true
                homeActivity.showFragment(ProfileFragment.newInstance(), 0, lfkodi.p.a(27097))
                createFragment.pushFragmentAt(ProfileFragment.newInstance())
            }

            is Resource.Error -> {
                // A null message is replaced by lfkodi.p.a(27100) both here and in the toast, so
                // the logged text matches the text shown.
                val params = hashMapOf<String, Any>(lfkodi.p.a(27094) to lfkodi.p.a(27095),
                    lfkodi.p.a(27093) to lfkodi.p.a(27099),
                    lfkodi.p.a(27101) to (it.message ?: lfkodi.p.a(27100))
                )
                createFragment.logEvent(lfkodi.p.a(27095), params)
                Toast.makeText(
                    createFragment.requireContext(),
                    it.message ?: lfkodi.p.a(27100),
                    Toast.LENGTH_SHORT
                ).show()
            }

            is Resource.Loading -> {}
            else -> {}
        }
    }
}
