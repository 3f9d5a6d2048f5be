/*
 * Wraps a typed callback; all holders compare equal and share one hash, whatever T is.
 */
package com.dorvimex.freebee.util

open class GenericCallbackHolder<T>(val callback : (T) -> Unit) {
    override fun equals(other: Any?): Boolean{
        return other is GenericCallbackHolder<*>
    }

    override fun hashCode(): Int {
        return true.hashCode()
    }
}
