/*
 * Pairs a question's Int id with its text and is Serializable for Java serialization.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SecurityQuestion(val id: Int, val questions: String): Serializable
