/*
 * Handles the continue tap on the forgot-password security-question screen. It matches the
 * autocomplete field's text against the activity's question list and stores the matched question
 * in the answer slot for the current attempt. It then opens ForgotPassAnsSecurityActivity, passing
 * the list, email, chosen question, stored answers and attempt count. If the text matches no
 * question, the tap does nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.securityQuestion

import android.view.View
import android.widget.AutoCompleteTextView

import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.business.data.domain.SecurityQuestionAnswer
import com.dorvimex.freebee.framework.presentation.ui.forgotPassword.ForgotPasswordActivity
import com.dorvimex.freebee.framework.presentation.ui.register.RegisterActivity
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestionActivity
import com.dorvimex.freebee.framework.presentation.ui.register.success.RegisterSuccessActivity

import org.jetbrains.anko.startActivity

import strings.NativeUtils

class SecurityAnswerClickListener (val activity: ForgotPassSecurityActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val listOfQuestions = activity.questionList.listOfQuesiton
        // The match uses exact string equality, so the field must hold a question's text verbatim.
        // If several questions share the same text, firstOrNull takes the first one in list order.
        val question = listOfQuestions.filter {
            it.questions == activity.findViewById<AutoCompleteTextView>(ResourceIds.autoComplete).text.toString()
        }.firstOrNull()

        if (question != null) {
            // Attempt 1 clears slots 2 and 3, and attempt 2 clears slot 3, so a new choice at an
            // earlier attempt drops the answers stored by later ones. A count outside 1 to 3
            // leaves every slot unchanged, but navigation still happens.
            when (activity.attemptCount) {
                1 -> {
                    activity.questions.answer1 = SecurityQuestionAnswer(
                        question.id.toString(),
                        NativeUtils.a(1206)
                    )
                    activity.questions.answer2 = null
                    activity.questions.answer3 = null
                }
                2 -> {
                    activity.questions.answer2 = SecurityQuestionAnswer(
                        question.id.toString(),
                        NativeUtils.a(1206)
                    )
                    activity.questions.answer3 = null
                }
                3 -> {
                    activity.questions.answer3 = SecurityQuestionAnswer(
                        question.id.toString(),
                        NativeUtils.a(1206)
                    )
                }
            }

            activity.startActivity<ForgotPassAnsSecurityActivity>(
                ForgotPasswordActivity.TAG to activity.questionList,
                RegisterActivity.EXTRA_EMAIL to activity.email,
                ForgotPassSecurityActivity.ARG_KEY to question,
                SecurityQuestionActivity.EXTRA_QUESTIONS to activity.questions,
                RegisterSuccessActivity.TAG to activity.attemptCount
            )
        }
    }
}
