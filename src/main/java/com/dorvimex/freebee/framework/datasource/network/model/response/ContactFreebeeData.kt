/*
 * Holds a non-null list of result strings, and that list may be empty.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class ContactFreebeeData(val result:List<String>)
