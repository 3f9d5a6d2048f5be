/*
 * Serializable holder for a security question list, so the list can travel as an intent extra.
 */
package com.dorvimex.freebee.framework.presentation.ui.forgotPassword

import androidx.annotation.Keep
import com.dorvimex.freebee.business.data.domain.SecurityQuestion
import java.io.Serializable

@Keep
data class ListOfQuestion(
    var listOfQuesiton: List<SecurityQuestion>
) : Serializable
