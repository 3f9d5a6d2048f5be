/*
 * Maps password check states onto PasacoinPasswordActivity. Loading does nothing and success calls
 * returnSuccess. An error either counts a retry or, once enough have failed, shows
 * tv_forgotPassword.
 */
package com.dorvimex.freebee.framework.presentation.ui.myBeeCoin.sendBeeCoin

import android.widget.Toast

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorvimex.freebee.R
import com.dorvimex.freebee.util.Resource

class PasswordStateObserver(@JvmField val activity: PasacoinPasswordActivity): Observer<Resource<*>> {
    override fun onChanged(d: Resource<*>) {
        when (d) {
            is Resource.Loading -> {
                // Nothing to do while loading.
            }
            is Resource.Success -> {
                activity.returnSuccess()
            }
            is Resource.Error -> {
                // If retryCount starts at 0, the first three errors each toast and raise it,
                // ending at 3. The fourth error shows the forgot-password link, and from then on
                // the count stays at 3.
                if (activity.retryCount >= 3) {
                    activity.findViewById<TextView>(R.id.tv_forgotPassword).visibility =
                        View.VISIBLE

                    // The link's listener gets this observer, so it can reach the activity through
                    // the activity field.
                    activity.findViewById<TextView>(R.id.tv_forgotPassword)
                        .setOnClickListener(
                            ProfileRefreshClickListener(this)
                        )
                } else {
                    activity.findViewById<TextView>(R.id.tv_forgotPassword).visibility =
                        View.GONE
                    Toast.makeText(activity, strings.NativeUtils.getString(13317), Toast.LENGTH_SHORT).show()
                    activity.retryCount++
                }
            }
            else -> {}
        }
    }
}
