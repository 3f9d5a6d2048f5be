/*
 * Carries an error and a message, and either one may be null.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class CallInquiryErrorResponse(val error: String?,val message:String?)
