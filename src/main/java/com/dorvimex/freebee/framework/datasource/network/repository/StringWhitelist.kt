/*
 * Holds seven strings, each produced by NativeUtils.decode when an instance is built; the
 * overridden members only forward to ArrayList, so it stays an ordinary mutable list.
 */
package com.dorvimex.freebee.framework.datasource.network.repository

import strings.NativeUtils

class StringWhitelist : ArrayList<String>() {
    /**
     * The order of these adds fixes the indices 0 to 6 that indexOf and lastIndexOf report.
     */
    init {
        add(NativeUtils.decode(45903))
        add(NativeUtils.decode(45904))
        add(NativeUtils.decode(45905))
        add(NativeUtils.decode(45906))
        add(NativeUtils.decode(45907))
        add(NativeUtils.decode(45908))
        add(NativeUtils.decode(45909))
    }
    override val size: Int
        get() = super.size

    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: String): Boolean {
        return super.remove(element)
    }
}
