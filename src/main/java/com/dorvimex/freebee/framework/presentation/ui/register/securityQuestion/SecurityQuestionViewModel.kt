package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.g0
import androidx.lifecycle.viewModelScope
import com.dorvimex.freebee.business.data.cache.abstraction.SessionCache
import com.dorvimex.freebee.business.data.domain.SecurityQuestionAnswer
import com.dorvimex.freebee.framework.datasource.network.model.response.GetSecurityQuestionResponseList
import com.dorvimex.freebee.framework.datasource.network.repository.AuthRepository
import com.dorvimex.freebee.framework.datasource.network.repository.RegisterRepository
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SecurityQuestionViewModel (
    registerRepository: RegisterRepository,
    private val repository: AuthRepository,
    cache: SessionCache
) : ViewModel(){

    var registerResult = g0<Resource<GetSecurityQuestionResponseList>>()
    var saveResult : g0<Resource<Any>> = g0()
    /**
     * Only non-null answers go into the payload, so it may carry zero to three questions, in slot
     * order.
     */
    fun saveSecurityQuestion(mobileNumber: String, questions: SecurityQuestions): Job = viewModelScope.launch {
        val prop: MutableList<SecurityQuestionAnswer> = mutableListOf()
        val payload = SecurityQuestionPayload(mobileNumber = mobileNumber, question = prop)

        questions.answer1?.let {
            payload.question.add(it)
        }

        questions.answer2?.let {
            payload.question.add(it)
        }

        questions.answer3?.let {
            payload.question.add(it)
        }


        // The result is reset before the request so observers see a fresh state rather than the
        // previous save outcome.
        saveResult.newFailureResult()
        saveResult.a (repository.saveSecurityQuestion(payload))
    }

}
