/*
 * Holds a flag Int, an optional provider that defaults to a NativeUtils.getString lookup, and a
 * required callAvalable string, with a toString that wraps them in four looked-up fragments.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class planData(val flag:Int,val provider:String ?= NativeUtils.getString(39542),
val callAvalable:String
){
    override fun toString(): String {
        return buildString {
            append(NativeUtils.getString(39544))
            append(flag)
            append(NativeUtils.getString(39545))
            append(provider)
            append(NativeUtils.getString(39546))
            append(callAvalable)
            append(NativeUtils.getString(39547))
        }
    }

}
