/*
 * Pairs a country value with its label as a serializable data class, which ContentManagement holds
 * in a list, and gives it a custom text form.
 */
package com.dorvimex.freebee.framework.datasource.cache.model

import androidx.annotation.Keep
import strings.NativeUtils
import java.io.Serializable

@Keep
data class Country(
    val value: String,
    val label: String
) : Serializable
{
    override fun toString(): String {
        return "${NativeUtils.getString(19981)}${value}${NativeUtils.getString(19982)}${label}${NativeUtils.getString(19983)}"
    }
}
