/*
 * Wraps a list of CallInquiry records under data, and that list may be empty.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class CallInquiryResponse (val data: List<CallInquiry>)
