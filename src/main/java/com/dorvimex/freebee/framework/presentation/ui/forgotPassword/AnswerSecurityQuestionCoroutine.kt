/*
 * Packs three security answers with a phone number into one payload, sends it through the view
 * model's repository, and stores the reply in securityResult.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword

import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestionPayload
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestions

class AnswerSecurityQuestionCoroutine (private val viewModel: ForgotPasswordViewModel,
                                       private val phoneNumber : String,
                                       private val questions: SecurityQuestions) {

    suspend fun answer() {

        // Answers keep the order 1, 2, 3; any null answer throws before a request is sent.
        val list = listOf(questions.answer1!!, questions.answer2!!, questions.answer3!!)

        val payload = SecurityQuestionPayload(phoneNumber,list)

        com.android.tools.r8.a.a(viewModel.securityResult)
        viewModel.securityResult.value = viewModel.userRepository.answerSecurityQuestion(payload)

    }

}
