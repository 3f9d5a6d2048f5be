/*
 * Describes a wrong answer, its question and the attempts left.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class Incorrect(
    val answer: String,
    val question: String,
    val attempt_left: Int
)
