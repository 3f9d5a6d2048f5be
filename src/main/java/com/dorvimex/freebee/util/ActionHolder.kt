/*
 * Wraps a no-argument action; all holders compare equal and share one hash.
 */
package com.dorvimex.freebee.util

open class ActionHolder(val action : () -> Unit) {
    override fun equals(other: Any?): Boolean {
        return other is ActionHolder
    }

    override fun hashCode(): Int {
        return true.hashCode()
    }
}
