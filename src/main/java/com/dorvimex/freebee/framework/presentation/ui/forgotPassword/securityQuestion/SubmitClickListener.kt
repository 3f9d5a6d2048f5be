/*
 * Handles the submit tap on the answer screen, picking a branch from the activity's state. Each
 * answering branch stores m.b of the answer field in the current slot, appending the suffix string
 * when that slot's question id equals the id string. When maxAttemptsReached is set, it fills
 * answer3 and sends the email and the whole holder to the view model. With attempt 1 or 2, it
 * fills that slot, clears the later ones and relaunches ForgotPassSecurityActivity with the count
 * plus one so the next question can be chosen.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.securityQuestion

import android.view.View
import android.widget.EditText
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ForgotPasswordActivity
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestionActivity
import com.dorvimex.freebee.framework.presentation.ui.register.success.RegisterSuccessActivity
import org.jetbrains.anko.startActivity
import strings.NativeUtils

class SubmitClickListener(private val activity: ForgotPassAnsSecurityActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both strings are read on every click and are used only for the suffix decision.
        val suffix = NativeUtils.getString(1320)
        val id = NativeUtils.getString(1321)

        when {
            // Checked first, so it takes precedence even when attemptCount is 1 or 2.
            activity.maxAttemptsReached -> {
                // If answer3 is null, the safe-call assignment skips its right-hand side, and the
                // request is sent without that answer.
                activity.securityQuestions.answer3?.answer = if (activity.securityQuestions.answer3?.id == id) {
                    m.b(activity.findViewById<EditText>(R.id.edt_answer)) + suffix
                } else {
                    m.b(activity.findViewById<EditText>(R.id.edt_answer))
                }
                val viewModel = activity.viewModel
                val email = activity.email
                val questions = activity.securityQuestions
                // The holder still carries answer1 and answer2 from the earlier screens, because
                // it was passed through the intent extras.
                viewModel.answerSecurityQuestion(email, questions)
            }
            // Example: on attempt 1 this stores answer1, clears slots 2 and 3, and opens the
            // picker with count 2, whose onResume keeps answer1.
            activity.attemptCount == 1 -> {
                activity.securityQuestions.answer1?.answer = if (activity.securityQuestions.answer1?.id == id
                ) {
                    m.b(activity.findViewById<EditText>(R.id.edt_answer)) + suffix
                } else {
                    m.b(activity.findViewById<EditText>(R.id.edt_answer))
                }
                activity.securityQuestions.answer2 = null
                activity.securityQuestions.answer3 = null
                // This activity is not finished, so it stays on the back stack under the new
                // picker.
                activity.startActivity<ForgotPassSecurityActivity>(
                    ForgotPasswordActivity.EXTRA_QUESTION_LIST to activity.questionList,
                    RegisterActivity.EXTRA_EMAIL to activity.email,
                    SecurityQuestionActivity.EXTRA_QUESTIONS to activity.securityQuestions,
                    RegisterSuccessActivity.EXTRA_ATTEMPT_COUNT to activity.attemptCount + 1
                )
            }
            // Attempt 2 keeps answer1, stores answer2, clears answer3 and relaunches with count 3.
            activity.attemptCount == 2 -> {
                activity.securityQuestions.answer2?.answer = if (activity.securityQuestions.answer2?.id == id) {
                    m.b(activity.findViewById<EditText>(R.id.edt_answer)) + suffix
                } else {
                    m.b(activity.findViewById<EditText>(R.id.edt_answer))
                }
                activity.securityQuestions.answer3 = null
                activity.startActivity<ForgotPassSecurityActivity>(
                    ForgotPasswordActivity.EXTRA_QUESTION_LIST to activity.questionList,
                    RegisterActivity.EXTRA_EMAIL to activity.email,
                    SecurityQuestionActivity.EXTRA_QUESTIONS to activity.securityQuestions,
                    RegisterSuccessActivity.EXTRA_ATTEMPT_COUNT to activity.attemptCount + 1
                )
            }
            else -> {
                // Any other count, such as 0 or 3 and above, stores no answer but still relaunches
                // with the count plus one.
                activity.startActivity<ForgotPassSecurityActivity>(
                    ForgotPasswordActivity.EXTRA_QUESTION_LIST to activity.questionList,
                    RegisterActivity.EXTRA_EMAIL to activity.email,
                    SecurityQuestionActivity.EXTRA_QUESTIONS to activity.securityQuestions,
                    RegisterSuccessActivity.EXTRA_ATTEMPT_COUNT to activity.attemptCount + 1
                )
            }
        }
    }
}
