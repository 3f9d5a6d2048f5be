/*
 * Wraps ContactFreebeeData entries under data, so each entry brings its own result list.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class ContactFreebeeResponse(val data: List<ContactFreebeeData> )
