/*
 * Handles the view model's security-question result for ForgotPassSecurityActivity. A success
 * replaces the dropdown's adapter with items built by m.a from the response list and the
 * activity's SecurityQuestions holder. An error shows a short toast, and loading or any other
 * value does nothing.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword.securityQuestion

import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.R
import com.dorvimex.freebee.framework.datasource.network.model.response.GetSecurityQuestionResponseList
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.AnswerArrayAdapter
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils

class QuestionsObserver<T>(private val activity: ForgotPassSecurityActivity) : Observer<T> {
    override fun onChanged(o: T) {
        // The cast is to a nullable Resource, so a null emission falls to the else branch, while a
        // non-Resource value throws.
        when (val d = o as Resource<*>?) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                // Success data must be a GetSecurityQuestionResponseList; null or any other type
                // makes the cast throw.
                val list = d.data as GetSecurityQuestionResponseList

                // Reads activity.questions, which onCreate assigns before it registers this
                // observer.
                val data = m.a(list, activity.questions)
                val adapter =
                    AnswerArrayAdapter(activity, items = data)
                activity.findViewById<AutoCompleteTextView>(R.id.autoComplete).setAdapter(adapter)
            }
            is Resource.Error -> {
                Toast.makeText(activity, d.message ?: NativeUtils.getString(1166), Toast.LENGTH_SHORT).show()

            }
            else -> {}
        }
    }
}
