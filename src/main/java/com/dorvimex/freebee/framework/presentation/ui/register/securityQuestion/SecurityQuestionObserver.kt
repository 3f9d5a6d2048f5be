/*
 * Reacts to each register-result update on the security question screen. It first copies the
 * chosen answers from activity.securityQuestions into two analytics maps, then branches on the
 * Resource state. Loading calls SecurityQuestionActivity.RecyclerViewSetLoadingState.getInstance
 * with true, and Success and Error call it with false. Success pushes two events and moves to
 * SecurityQuestionSuccessActivity, while Error pushes one event and shows a toast. Both maps are
 * rebuilt on every call, so nothing carries over between updates.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion

import android.content.Intent
import androidx.lifecycle.Observer
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.util.Resource
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.toast
import strings.NativeUtils

class SecurityQuestionObserver<T>(private val activity: SecurityQuestionActivity) : Observer<T> {

    override fun onChanged(data: T) {
        // This cast is unchecked, so any value that is not a Resource throws ClassCastException
        // here; the observer must only watch LiveData of Resource.
        val result: Resource<*> = data as Resource<*>

        val analyticsProperties = HashMap<String, Any>()

        // Each answer slot writes under its own decode codes in this map, and the status fields
        // are added later per branch.
        val analyticsPropertiesV2 = HashMap<String, Any>()
        // A slot adds entries only when its answer is set, so an unset answer leaves no key
        // behind.
        if (activity.securityQuestions.answer1 != null) {
            analyticsPropertiesV2[NativeUtils.decode(14049)] = activity.securityQuestions.answer1!!.id
            analyticsPropertiesV2[NativeUtils.decode(14048)] = activity.securityQuestions.answer1!!.answer
            analyticsProperties[NativeUtils.decode(14047)] = activity.securityQuestions.answer1!!.id
            analyticsProperties[NativeUtils.decode(14048)] = activity.securityQuestions.answer1!!.answer
        }
        if (activity.securityQuestions.answer2 != null) {
            analyticsPropertiesV2[NativeUtils.decode(14050)] = activity.securityQuestions.answer2!!.id
            analyticsPropertiesV2[NativeUtils.decode(14051)] = activity.securityQuestions.answer2!!.answer
            analyticsProperties[NativeUtils.decode(14047)] = activity.securityQuestions.answer1!!.id
            analyticsProperties[NativeUtils.decode(14048)] = activity.securityQuestions.answer1!!.answer
        }
        if (activity.securityQuestions.answer3 != null) {
            analyticsPropertiesV2[NativeUtils.decode(14052)] = activity.securityQuestions.answer3!!.id
            analyticsPropertiesV2[NativeUtils.decode(14053)] = activity.securityQuestions.answer3!!.answer
            analyticsProperties[NativeUtils.decode(14047)] = activity.securityQuestions.answer1!!.id
            analyticsProperties[NativeUtils.decode(14048)] = activity.securityQuestions.answer1!!.answer
        }
        // The maps are built before branching, so Loading updates build them too, although only
        // Success and Error send them.
        when (result) {
            is Resource.Loading -> {
                SecurityQuestionActivity.RecyclerViewSetLoadingState.getInstance(activity, true)
            }
            is Resource.Success -> {
                SecurityQuestionActivity.RecyclerViewSetLoadingState.getInstance(activity, false)

                // The status entry goes into the second map only; the first map is pushed under
                // its own event without it.
                analyticsPropertiesV2[NativeUtils.decode(14055)] = NativeUtils.decode(14056)
                activity.clevertap.pushEvent(
                    NativeUtils.decode(14057),
                    analyticsProperties
                )
                activity.clevertap.pushEvent(
                    NativeUtils.decode(14054),
                    analyticsPropertiesV2
                )
                // Anko's intentFor builds an explicit Intent that carries the mobile number and
                // flow type as extras for the next screen.
                val intent = activity.intentFor<SecurityQuestionSuccessActivity>(
                    RegisterActivity.EXTRA_MOBILE_NUMBER to activity.mobileNumber,
                    NativeUtils.decode(14058) to activity.flowType
                )
                // NEW_TASK together with CLEAR_TASK clears the current task, so Back from the
                // success screen cannot return to this activity or to earlier register screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
            }
            is Resource.Error -> {
                // Error pushes only the second event. Its message falls back to a decoded default
                // when result.message is null, the same fallback the toast uses.
                analyticsPropertiesV2[NativeUtils.decode(14055)] = NativeUtils.decode(14059)
                analyticsPropertiesV2[NativeUtils.decode(14061)] = result.message ?: NativeUtils.decode(14060)
                activity.clevertap.pushEvent(
                    NativeUtils.decode(14054),
                    analyticsPropertiesV2
                )
                SecurityQuestionActivity.RecyclerViewSetLoadingState.getInstance(activity, false)
                activity.toast(result.message ?: NativeUtils.decode(14060))
            }
            else -> {}
        }
    }
}
