/*
 * Handles the result of submitting security answers from ForgotPassAnsSecurityActivity. Loading
 * switches on the activity's loading state, and both success and error switch it off again. A
 * success whose first result is non-blank pushes an analytics event with the three answer ids,
 * opens ForgotPassCreateActivity with the email and finishes. A blank result or an error shows a
 * dialog instead.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.securityQuestion

import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.securityQuestion.ForgotPassAnsSecurityActivity.Companion.setLoading
import androidx.lifecycle.Observer
import com.clevertap.android.sdk.CleverTapAPI
import com.dorvimex.freebee.framework.datasource.network.model.response.ForgotPasswordSecurityResponse
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.createPassword.ForgotPassCreateActivity
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.util.Resource
import org.jetbrains.anko.startActivity
import strings.NativeUtils
import unnamed.EmptyUnitAction

class SecurityAnswerObserver<T>(private val activity: ForgotPassAnsSecurityActivity): Observer<T> {
    override fun onChanged(o: T) {
        when (val d = o as Resource<*>?) {
            is Resource.Loading -> {
                activity.setLoading(true)
            }

            is Resource.Success -> {
                // Requires non-null data of this type holding at least one element; an empty list
                // throws at index 0.
                val response = d.data!! as ForgotPasswordSecurityResponse
                val data = response.data[0]
                // Only the first element is checked, and a null, empty or whitespace-only result
                // is treated as a failure.
                if (data.result.isNullOrBlank()) activity.showDialog(EmptyUnitAction.first, null, NativeUtils.getString(1281))
                else {
                    val properties = hashMapOf<String, Any?>(NativeUtils.getString(1282) to NativeUtils.getString(1283))
                    // All three answers must be set by now, because each !! throws on a null slot.
                    properties[NativeUtils.getString(1284)] = activity.securityQuestions.answer1!!.id
                    properties[NativeUtils.getString(1286)] = activity.securityQuestions.answer2!!.id
                    properties[NativeUtils.getString(1288)] = activity.securityQuestions.answer3!!.id
                    // The !! makes a null default instance throw before navigation happens.
                    CleverTapAPI.getDefaultInstance(activity)!!.pushEvent(NativeUtils.getString(1290), properties)
                    activity.startActivity<ForgotPassCreateActivity>(RegisterActivity.EXTRA_EMAIL to activity.email)
                    activity.finish()
                }
                // Also runs on the success path after finish has been called.
                activity.setLoading(false)
            }

            is Resource.Error -> {
                activity.setLoading(false)
                // Codes 1 and 2 reuse the blank-result message with EmptyUnitAction.second, while
                // code 3 has its own message; any other code shows the server message or a
                // fallback.
                when (d.code) {
                    1, 2 -> activity.showDialog(EmptyUnitAction.second, null, NativeUtils.getString(1281))
                    3 -> activity.showDialog(EmptyUnitAction.third, null, NativeUtils.getString(1291))
                    else -> activity.showDialog(EmptyUnitAction.fourth, null, d.message?: NativeUtils.getString(1292))
                }
            }
            else -> {}
        }
    }
}
