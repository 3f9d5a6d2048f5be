/*
 * Reacts to each verification result published as a Resource. Loading turns on the activity's
 * loading state. Success logs two CleverTap events, opens the security question screen and
 * finishes. Error shows the message, logs two events, counts the failure and, below a limit, runs
 * both timers' finish callbacks at once. It reads and writes the activity's shared state
 * (resendCount, resendTimer, countdownTimer, questionList, registeredIdentifier), so these must be
 * set before any result arrives. Any other Resource subtype is ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.otp

import androidx.lifecycle.Observer
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ForgotPasswordActivity
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.securityQuestion.ForgotPassSecurityActivity
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestionActivity
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestions
import com.dorvimex.freebee.framework.presentation.ui.register.success.RegisterSuccessActivity
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils
import org.jetbrains.anko.startActivity
import android.widget.TextView

class OtpVerificationObserver<T> constructor(
    private val activity: ForgotPassOtpVerificationActivity
) : Observer<Resource<T>> {

    override fun onChanged(resource: Resource<T>) {
        when (resource) {
            is Resource.Loading -> {
                ForgotPassOtpVerificationActivity.setLoading(activity, true)
            }
            is Resource.Success -> {
                ForgotPassOtpVerificationActivity.setLoading(activity, false)
                // Keys, values and event names come from NativeUtils by numeric id. The Error
                // branch reuses the same ids except for the questions value and the screen-name
                // value, so both branches log the same event names with different payloads.
                val securityQuestionEvent = NativeUtils.getString(43347)
                val screenNameKey = NativeUtils.getString(43348)
                val screenNameValue = NativeUtils.getString(43349)
                val clickedPositionKey = NativeUtils.getString(43350)
                val clickedPositionValue = NativeUtils.getString(43351)
                val questionsKey = NativeUtils.getString(43352)
                val questionsValue = NativeUtils.getString(43353)

                //clevertap event

                val securityQuestionValue =
                    hashMapOf<String, Any>(questionsKey to questionsValue)
                // The !! throws if CleverTap has no default instance, while the second push below
                // uses ?. and is simply skipped in that case.
                CleverTapAPI.getDefaultInstance(activity)!!.pushEvent(clickedPositionValue, securityQuestionValue)


                //clevertap event
                val eventDataSuccess: MutableMap<String, Any> = HashMap()
                eventDataSuccess[clickedPositionKey] = screenNameValue
                eventDataSuccess[screenNameKey] = NativeUtils.getString(43354)
                CleverTapAPI.getDefaultInstance(activity)?.pushEvent(securityQuestionEvent, eventDataSuccess)


                // All three fields are null and the attempt count is 1, so the next screen starts
                // with no collected answers and at its first attempt.
                val securityQuestions = SecurityQuestions(null, null, null)
                activity.startActivity<ForgotPassSecurityActivity>(
                    ForgotPasswordActivity.TAG to activity.questionList,
                    RegisterActivity.EXTRA_IDENTIFIER to activity.registeredIdentifier,
                    SecurityQuestionActivity.EXTRA_QUESTIONS to securityQuestions,
                    RegisterSuccessActivity.EXTRA_ATTEMPT_COUNT to 1
                )
                // Both timers are cancelled before finishing. Otherwise their callbacks would keep
                // firing and look up views of an activity that has finished.
                activity.resendTimer.cancel()
                activity.countdownTimer.cancel()
                activity.finish()
            }
            is Resource.Error -> {
                ForgotPassOtpVerificationActivity.setLoading(activity, false)
                // The counter goes up before the threshold check below. For example, a failure
                // that moves it from 2 to 3 skips the timer block.
                activity.resendCount++
                activity.findViewById<TextView>(ResourceIds.tv_error).apply {
                    text = resource.message
                }
                val securityQuestionEvent = NativeUtils.getString(43347)
                val screenNameKey = NativeUtils.getString(43348)
                val screenNameValue = NativeUtils.getString(43349)
                val clickedPositionKey = NativeUtils.getString(43350)
                val clickedPositionValue = NativeUtils.getString(43351)
                val questionsKey = NativeUtils.getString(43352)
                val questionsValue = NativeUtils.getString(43357)

                //clevertap event

                val securityQuestionValue =
                    hashMapOf<String, Any>(questionsKey to questionsValue)
                CleverTapAPI.getDefaultInstance(activity)!!.pushEvent(clickedPositionValue, securityQuestionValue)


                //clevertap event

                val eventDataSuccess: MutableMap<String, Any> = HashMap()
                eventDataSuccess[clickedPositionKey] = screenNameValue
                eventDataSuccess[screenNameKey] = NativeUtils.getString(43358)
                // This value is read back from the error view, so it is the message set just
                // above, or empty if that message was null.
                eventDataSuccess[NativeUtils.getString(43360)] =
                    activity.findViewById<TextView>(ResourceIds.tv_error).text
                CleverTapAPI.getDefaultInstance(activity)?.pushEvent(securityQuestionEvent, eventDataSuccess)
                // Under three failures, each timer's onFinish runs immediately, and the timer is
                // then cancelled so the callback does not run again when the countdown would have
                // ended. From three failures on, both timers are left running.
                if(activity.resendCount<3){
                    activity.resendTimer.onFinish()
                    activity.resendTimer.cancel()
                    activity.countdownTimer.onFinish()
                    activity.countdownTimer.cancel()
                }
                m.a(activity.findViewById<TextView>(ResourceIds.tv_error), true)
            }
            else -> {}
        }
    }
}
