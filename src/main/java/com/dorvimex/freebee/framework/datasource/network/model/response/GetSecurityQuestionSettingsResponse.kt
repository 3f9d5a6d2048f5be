/*
 * Models the security-question settings response: a list of results, each pairing saved answers
 * with the questions on offer.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import com.dorvimex.freebee.business.data.domain.SecurityQuestion

@Keep
data class GetSecurityQuestionSettingsResponse(
        val result: List<Result>
){
    @Keep
    data class Result(
        val answers: List<Answer>,
        val questions: List<SecurityQuestion>
    )

    /**
     * An answer is tied to its question only through security_question_id.
     */
    @Keep
    data class Answer(
        val answer: String,
        val security_question_id: Int
    )
}
