/*
 * Drives the security-question steps of SecurityQuestionActivity. Mode 0 submits securityQuestions
 * for mobileNumber through the view model. Mode 1 matches the question in autoComplete against
 * responseItems and stores the typed answer in the slot for the current attempt. It then either
 * starts a new SecurityQuestionActivity carrying the answers so far and attemptCount + 1, or, once
 * isAttemptLimitReached, fills the third slot and submits. State moves between steps only through
 * Intent extras.
 */
package unnamed

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.SecurityQuestionAnswer
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestionActivity
import com.dorvimex.freebee.framework.presentation.ui.register.success.RegisterSuccessActivity
import org.jetbrains.anko.startActivity
import strings.NativeUtils

class SecurityQuestionClickListener(val mode: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val secQA = target as SecurityQuestionActivity
                // Submits whatever answers securityQuestions already holds, without reading the
                // answer field.
                secQA.viewModel.saveSecurityQuestion(
                    secQA.mobileNumber,
                    secQA.securityQuestions
                )
            }
            1 -> {
                val secQA = target as SecurityQuestionActivity
                // The match uses exact text equality with the question field; when no item
                // matches, the click does nothing.
                val responseItem =
                    secQA.responseItems.find { it.questions == secQA.findViewById<AutoCompleteTextView>(ResourceIds.autoComplete).text.toString() }
                if (responseItem != null) {
                    if (!secQA.isAttemptLimitReached) {
                        // attemptCount picks the slot: 1 writes answer1 and clears answer2 and
                        // answer3, and 2 writes answer2 and clears answer3. Any other value writes
                        // nothing here, yet the next screen still starts.
                        when (secQA.attemptCount) {
                            1 -> {
                                secQA.securityQuestions.answer1 =
                                    SecurityQuestionAnswer(
                                        responseItem.id.toString(),
                                        com.google.android.gms.tasks.m.b(secQA.findViewById<EditText>(ResourceIds.edt_answer))
                                    )
                                // Clearing the later slots keeps an earlier answer from being sent
                                // alongside stale later ones.
                                secQA.securityQuestions.answer2 = null
                                secQA.securityQuestions.answer3 = null
                            }
                            2 -> {
                                secQA.securityQuestions.answer2 =
                                    SecurityQuestionAnswer(
                                        responseItem.id.toString(),
                                        com.google.android.gms.tasks.m.b(secQA.findViewById<EditText>(ResourceIds.edt_answer))
                                    )
                                secQA.securityQuestions.answer3 = null
                            }
                        }
                        // The extra keyed by NativeUtils.decode(15512) is passed only while
                        // availableQuestions is non-empty; otherwise the next screen starts
                        // without it.
                        if (secQA.availableQuestions.isNotEmpty()) {
                            // Example: on attempt 1 the next activity receives attemptCount 2, so
                            // a click there fills answer2.
                            secQA.startActivity<SecurityQuestionActivity>(
                                RegisterActivity.EXTRA_MOBILE_NUMBER to secQA.mobileNumber,
                                NativeUtils.decode(15511) to secQA.flowType,
                                RegisterSuccessActivity.EXTRA_ATTEMPT_COUNT to secQA.attemptCount + 1,
                                SecurityQuestionActivity.EXTRA_SECURITY_QUESTIONS to secQA.securityQuestions,
                                NativeUtils.decode(15512) to secQA.availableQuestions
                            )
                        } else {
                            secQA.startActivity<SecurityQuestionActivity>(
                                RegisterActivity.EXTRA_MOBILE_NUMBER to secQA.mobileNumber,
                                NativeUtils.decode(15511) to secQA.flowType,
                                RegisterSuccessActivity.EXTRA_ATTEMPT_COUNT to secQA.attemptCount + 1,
                                SecurityQuestionActivity.EXTRA_SECURITY_QUESTIONS to secQA.securityQuestions
                            )
                        }
                    } else {
                        // At the limit the answer always goes into answer3, whatever attemptCount
                        // is, and the set is submitted instead of opening another screen.
                        secQA.securityQuestions.answer3 = SecurityQuestionAnswer(
                            responseItem.id.toString(),
                            com.google.android.gms.tasks.m.b(secQA.findViewById<EditText>(ResourceIds.edt_answer))
                        )
                        val secQAViewModel = secQA.viewModel
                        secQAViewModel.saveSecurityQuestion(
                            secQA.mobileNumber,
                            secQA.securityQuestions
                        )
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
