/*
 * Saves a user's security-question answers. saveSecurityQuestion gathers the non-null answers into
 * a payload for the mobile number. It then calls the auth repository inside viewModelScope and
 * posts the result to saveResult for observers. The job ends with the ViewModel's scope.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.tools.r8.CommonHelpers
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
    val repository: AuthRepository,
    cache: SessionCache
) : ViewModel(){

    var registerResult = MutableLiveData<Resource<GetSecurityQuestionResponseList>>()
    var saveResult : MutableLiveData<Resource<Any>> = MutableLiveData()
    fun saveSecurityQuestion(mobileNumber: String, questions: SecurityQuestions): Job = viewModelScope.launch {
        val prop: MutableList<SecurityQuestionAnswer> = mutableListOf()
        val payload = SecurityQuestionPayload(mobileNumber = mobileNumber, question = prop)

        // Null answers are skipped, so prop holds zero to three entries in answer order; for
        // example, with only answers 1 and 3 set it holds two items.
        questions.answer1?.let {
            prop.add(it)
        }

        questions.answer2?.let {
            prop.add(it)
        }

        questions.answer3?.let {
            prop.add(it)
        }


        // CommonHelpers updates saveResult before the repository call. postValue can then publish
        // the result from any thread and delivers it on the main thread.
        CommonHelpers.markLoading(saveResult)
        saveResult.postValue(repository.saveSecurityQuestion(payload))
    }

}
