/*
 * Failed-reply body with nullable error and result text plus a non-null list of Incorrect entries.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class ForgotSecurityErrorResponse (
    val error:String?,
    val result:String?,
    val incorrect:List<Incorrect>
)
