/*
 * Failure reply body where the error and result text may each be null.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class GenericErrorResponse (

    val error: String?,

    val result: String?
)
