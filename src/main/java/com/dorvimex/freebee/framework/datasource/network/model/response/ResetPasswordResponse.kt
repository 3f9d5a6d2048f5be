/*
 * Holds the reset password response, which carries only one result string.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class ResetPasswordResponse(val result: String)
