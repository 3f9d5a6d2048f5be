/*
 * Holds the request state for the forgot-password screen: each call runs in viewModelScope, asks a
 * repository, and writes the returned Resource into a MutableLiveData that the activity observes.
 * forgotPassword feeds forgotPasswordResult, which ForgotPasswordObserver consumes;
 * answerSecurityQuestion hands the work to AnswerSecurityQuestionCoroutine, which writes
 * securityResult.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvimex.freebee.framework.datasource.network.model.response.ForgotPasswordResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.ForgotPasswordSecurityResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.GenericResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.GetSecurityQuestionResponseList
import com.dorvimex.freebee.framework.datasource.network.model.response.NewPasswordResponse
import com.dorvimex.freebee.framework.datasource.network.repository.AuthRepository
import com.dorvimex.freebee.framework.datasource.network.repository.ForgotPasswordRepository
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestions
import com.dorvimex.freebee.util.Resource
import kotlinx.coroutines.launch

/**
 * userRepository is public because AnswerSecurityQuestionCoroutine calls it directly.
 */
class ForgotPasswordViewModel(
    val userRepository: ForgotPasswordRepository,
    val remoteRepository : AuthRepository
) : ViewModel() {

    var genericResult = MutableLiveData<Resource<GenericResponse>>()

    var securityQuestionsResult = MutableLiveData<Resource<GetSecurityQuestionResponseList>>()

    var forgotPasswordResult = MutableLiveData<Resource<ForgotPasswordResponse>>()

    var securityResult = MutableLiveData<Resource<ForgotPasswordSecurityResponse>>()

    var newPasswordResult = MutableLiveData<Resource<NewPasswordResponse>>()

    /**
     * Each call launches a new coroutine and returns its Job, and calls are not deduplicated, so
     * two quick taps send two requests and whichever result is set last stays.
     */
    fun forgotPassword(msisdn: String) = viewModelScope.launch {
        com.android.tools.r8.a.a(forgotPasswordResult)
        forgotPasswordResult.value = userRepository.forgotPassword(msisdn)
    }

    /**
     * This coroutine is cancelled along with the view model, the same as forgotPassword.
     */
    fun answerSecurityQuestion(phoneNumber: String, questions: SecurityQuestions) = viewModelScope.launch {
        AnswerSecurityQuestionCoroutine(this@ForgotPasswordViewModel, phoneNumber, questions).answer()
    }
}
