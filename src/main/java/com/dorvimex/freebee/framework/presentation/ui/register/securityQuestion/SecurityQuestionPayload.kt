/*
 * Pairs a phone number with the chosen answers in one serializable object that @Keep protects from
 * shrinking.
 */
package com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion

import androidx.annotation.Keep
import com.dorvimex.freebee.business.data.domain.SecurityQuestionAnswer
import java.io.Serializable

@Keep
data class SecurityQuestionPayload(
    val mobileNumber: String,
    val question: List<SecurityQuestionAnswer>) : Serializable
