/*
 * Wraps a ContentManagement callback; all holders compare equal and share one hash, whatever
 * callback they carry.
 */
package com.dorvimex.freebee.util

import com.dorvimex.freebee.business.data.domain.ContentManagement

open class ContentCallbackHolder(val callback : (ContentManagement) -> Unit) {
    override fun equals(other: Any?): Boolean{
        return other is ContentCallbackHolder
    }

    override fun hashCode(): Int {
        return true.hashCode()
    }
}
