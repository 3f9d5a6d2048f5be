/*
 * Holds up to three optional security-question answers and is Serializable. Equality, hashing and
 * text output are written out by hand and compare or print each answer in order. Because the
 * fields are var, changing an answer changes the hash.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion

import androidx.annotation.Keep
import com.dorvimex.freebee.business.data.domain.SecurityQuestionAnswer
import strings.p
import java.io.Serializable

@Keep
data class SecurityQuestions(
    var answer1: SecurityQuestionAnswer?,
    var answer2: SecurityQuestionAnswer?,
    var answer3: SecurityQuestionAnswer?
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecurityQuestions) return false
        if (answer1 != other.answer1) return false
        if (answer2 != other.answer2) return false
        if (answer3 != other.answer3) return false
        return true
    }
    override fun hashCode(): Int {
        // In Kotlin, hashCode on a null value returns 0, so unset answers count as 0; answer
        // hashes 1, 2, 3 give (1*31+2)*31+3 = 1026.
        var result = answer1.hashCode()
        result = 31 * result + answer2.hashCode()
        result = 31 * result + answer3.hashCode()
        return result
    }

    override fun toString(): String
    {
        // Null answers are appended as the text "null".
        return StringBuilder(p.a(18112))
            .append(answer1).append(p.a(18113)).append(answer2)
            .append(p.a(18114)).append(answer3)
            .append(p.a(18115)).toString()
    }
}
