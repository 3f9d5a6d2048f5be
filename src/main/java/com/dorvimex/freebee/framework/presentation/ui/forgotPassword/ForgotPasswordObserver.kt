/*
 * Turns each forgotPasswordResult Resource into screen changes: loading toggles the spinner, an
 * error shows a dialog, and success opens OTP verification. On success it reads the first response
 * entry, rebuilds the number from two input fields, and passes the number, OTP and questions on as
 * extras.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword

import android.widget.EditText
import androidx.lifecycle.Observer
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.network.model.response.ForgotPasswordResponse
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.otp.ForgotPassOtpVerificationActivity
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.util.Resource
import org.jetbrains.anko.startActivity
import strings.NativeUtils

class ForgotPasswordObserver<T>(
    private val activity: ForgotPasswordActivity
) : Observer<T> {

    /**
     * The cast is unchecked, so a value that is not a Resource fails here.
     */
    override fun onChanged(t: T) {
        (t as Resource<ForgotPasswordResponse>).let {

            when (it) {
                is Resource.Loading -> {
                    activity.showLoading(true)
                }
                is Resource.Success -> {
                    // Only entry 0 is read: an empty data list throws IndexOutOfBoundsException,
                    // while a null list or a null OTP leaves extractedOtp null.
                    val otp = it.data?.data?.get(0)?.otp
                    val extractedOtp = otp?.let { code -> activity.extractMatch(code) }
                    activity.showLoading(false)
                    // Storing the questions on the activity's shared ListOfQuestion lets them
                    // travel as a Serializable extra, and missing questions become an empty list.
                    activity.questions.listOfQuesiton =
                        it.data?.data?.get(0)?.questions ?: arrayListOf()
                    val countryCode = (activity.findViewById<android.view.View>(ResourceIds.edt_countryCode) as EditText).text.removePrefix(
                        NativeUtils.getString(24633)
                    ).toString()
                    val number = countryCode + (activity.findViewById<android.view.View>(ResourceIds.edt_mobileNumber) as EditText).text.toString()
                    // If the combined text of the two fields is empty, the session's user_min is
                    // sent instead.
                    activity.startActivity<ForgotPassOtpVerificationActivity>(RegisterActivity.EXTRA_MOBILE_NUMBER to (number.ifEmpty {
                        activity.cache.getSession().user_min
                    }),
                        RegisterActivity.EXTRA_OTP to extractedOtp ,
                        ForgotPasswordActivity.TAG to activity.questions

                    )
                }
                is Resource.Error -> {
                    activity.showLoading(false)
                    activity.showDialog(
                        UnitAction,
                        null,
                        it.message?.replace(NativeUtils.getString(24635), NativeUtils.getString(24636), true)
                            ?: NativeUtils.getString(24637)
                    )
                }
                else -> {}
            }

        }

    }
}
