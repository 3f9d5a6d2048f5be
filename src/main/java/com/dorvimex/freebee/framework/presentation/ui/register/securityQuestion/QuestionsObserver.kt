/*
 * Reacts to each new security-question result for SecurityQuestionActivity. On success it stores
 * the response list on the activity and fills the activity's autoComplete dropdown with a new
 * AnswerArrayAdapter. On error it shows a short toast. Loading and any other value are ignored.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion

import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.android.gms.tasks.m
import com.dorvimex.freebee.framework.datasource.network.model.response.GetSecurityQuestionResponseList
import com.dorvimex.freebee.util.Resource
import kotlinx.android.synthetic.main.activity_security_question.*
import strings.p

class QuestionsObserver(private val activity: SecurityQuestionActivity) : Observer<Any?> {

    override fun onChanged(responseItem: Any?) {
        // The value arrives as Any? and is cast unchecked to a nullable Resource, so a null value
        // falls through to the empty else branch.
        when (val dataState = responseItem as Resource<GetSecurityQuestionResponseList>?) {
            is Resource.Loading -> {

            }
            is Resource.Success -> {
                // The cast to the non-null list type throws if the success data is null.
                activity.responseItems = dataState.data as GetSecurityQuestionResponseList
                val adapter = AnswerArrayAdapter(activity, items = m.a(dataState.data, activity.securityQuestions))

                val dropdownSecurityQuestions : AutoCompleteTextView = activity.autoComplete
                dropdownSecurityQuestions.setAdapter(adapter)

            }
            is Resource.Error -> {
                // A missing error message falls back to a fixed default text so the toast is never
                // empty.
                val message = dataState.message ?: p.a(13937)

                val toast = Toast.makeText(activity , message , Toast.LENGTH_SHORT)
                toast.show()

            }
            else -> {}
        }
    }

}
