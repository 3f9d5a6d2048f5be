/*
 * Pairs a question id, held as a String, with an answer; both fields are var and can be
 * reassigned.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SecurityQuestionAnswer(var id:String,var answer:String): Serializable
