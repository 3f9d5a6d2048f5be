/*
 * Shows a short toast whenever an observed Resource is an Error, using its message or a
 * NativeUtils fallback text when it has none; loading and success updates do nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile

import android.widget.Toast
import androidx.lifecycle.Observer
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

class ErrorObserver<T>(private val fragment: ProfileFragment) : Observer<T> {
    override fun onChanged(it: T?) {
        when (val value = it as Resource<*>) {
            is Resource.Loading -> {

            }
            is Resource.Success -> {
            }
            is Resource.Error -> {
                // A detached fragment has no activity, so the error is dropped without a toast.
                fragment.activity?.let {
                    Toast.makeText(
                        it,
                        value.message ?: NativeUtils.a(2336),
                        Toast.LENGTH_SHORT
                    ).apply {
                        show()

                    }
                }
            }
            else -> {}
        }
    }
}
