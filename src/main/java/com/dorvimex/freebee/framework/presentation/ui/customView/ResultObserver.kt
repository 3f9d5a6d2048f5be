/*
 * Observes the activity's view-model responses. A success shows the logout dialog and runs
 * onForceLogout, an error shows a short toast with the result's message or a fallback string, and
 * null or other results are ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.customView

import android.widget.Toast
import androidx.lifecycle.Observer
import com.dorvimex.freebee.util.Resource
import strings.p

class ResultObserver<T>(private val forceLogoutActivity: ForceLogoutActivity) : Observer<Resource<T>?> {
    override fun onChanged(result: Resource<T>?) {
        when (result) {
            is Resource.Success<T> -> {
                forceLogoutActivity.logoutDialog.show()
                forceLogoutActivity.onForceLogout()
            }
            is Resource.Error<T> -> {
                Toast.makeText(
                    forceLogoutActivity,
                    result.message ?: p.a(39035),
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
    }
}
