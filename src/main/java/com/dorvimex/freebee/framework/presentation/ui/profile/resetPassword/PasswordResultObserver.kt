/*
 * Reacts to the result of a password request posted to LiveData. On success it logs the result
 * twice, reads the password field and pushes ResetPasswordCreateFragment with that text as an
 * argument. On error it logs the message twice and shows it in a toast. Any other Resource state
 * is ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.profile.resetPassword

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.android.tools.r8.CommonHelpers
import com.google.android.material.textfield.TextInputEditText
import com.google.android.gms.tasks.TextFieldHelper
import com.dorvimex.freebee.R
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

class PasswordResultObserver<T>(
    private val fragment: ResetPasswordLastFragment
) : Observer<T> {
    override fun onChanged(it: T) {
        // The unchecked cast throws ClassCastException if the LiveData carries anything other than
        // a Resource.
        val resource = it as Resource<*>
        val eventValue = NativeUtils.get(27153)
        val baseValue = NativeUtils.get(27155)
        val baseKey = NativeUtils.get(27156)
        val resultKey = NativeUtils.get(27157)
        val eventName = NativeUtils.get(27158)
        when (resource) {
            is Resource.Success -> {
                val resultValue = NativeUtils.get(27159)
                // Each outcome is logged twice under the same event name, once from the
                // helper-built map and once from a map built here with different keys.
                val map = CommonHelpers.newHashMap(baseKey, baseValue, resultKey, resultValue)
                fragment.logEvent(eventName, map as HashMap<String, Any>)

                val eventMap = HashMap<String, Any>()
                eventMap[eventName] = eventValue
                eventMap[resultKey] = resultValue
                fragment.logEvent(eventName, eventMap)
                // The password is read when the result arrives, not when the request was sent, so
                // edits made in between are what gets passed on.
                val newPassword = TextFieldHelper.textOf(
                    fragment.requireView().findViewById<TextInputEditText>(R.id.edt_password)
                )
                val nextFragment = ResetPasswordCreateFragment()
                nextFragment.arguments = Bundle().apply {
                    putString(NativeUtils.get(27160), newPassword)
                }
                fragment.pushFragmentAt(nextFragment)
            }

            is Resource.Error -> {
                val resultValue = NativeUtils.get(27161)
                val map = CommonHelpers.newHashMap(baseKey, baseValue, resultKey, resultValue)
                val defaultMsg = NativeUtils.get(27162)
                // A null error message falls back to the default text here, in the second map and
                // in the toast.
                map[NativeUtils.get(27163)] = resource.message ?: defaultMsg
                fragment.logEvent(eventName, map as HashMap<String, Any>)

                val eventMap = hashMapOf<String, Any>()
                eventMap[eventName] = eventValue
                eventMap[resultKey] = resultValue
                eventMap[NativeUtils.get(27164)] = resource.message ?: defaultMsg
                fragment.logEvent(eventName, eventMap)
                Toast.makeText(
                    fragment.requireContext(),
                    resource.message ?: defaultMsg,
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {}
        }
    }
}
