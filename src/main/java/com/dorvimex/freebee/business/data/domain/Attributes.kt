/*
 * Carries birthday, first and last name, gender and min as plain strings; toString interleaves the
 * five fields with six strings looked up from NativeUtils on each call.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class Attributes(
    val birthday: String,
    val first_name: String,
    val gender: String,
    val last_name: String,
    val min: String
){
    override fun toString(): String {
        return NativeUtils.getString(25178) + birthday + NativeUtils.getString(25179) + first_name +
                NativeUtils.getString(25180) + gender + NativeUtils.getString(25181) + last_name +
                NativeUtils.getString(25182) + min + NativeUtils.getString(25183)
    }
}
