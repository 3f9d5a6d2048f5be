/*
 * Immutable record that pairs a mobile number with a list of security question answers, each tied
 * to a string id.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class AnswerSecurityQuestionSettings(
    val mobileNumber: String,
    val question: List<Question>
) {
    @Keep
    data class Question(
        val answer: String,
        val id: String
    )
}
