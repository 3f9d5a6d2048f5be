/*
 * Holds profile fields as mutable strings. Every field defaults to the same
 * NativeUtils.decode(24703) result, so a no-argument Profile() can be built and its fields set
 * later.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import strings.NativeUtils

@Keep
data class Profile(
    var id: String = NativeUtils.decode(24703),
    var first_name: String = NativeUtils.decode(24703),
    var last_name: String = NativeUtils.decode(24703),
    var min: String = NativeUtils.decode(24703),
    var gender: String = NativeUtils.decode(24703),
    var birthday: String = NativeUtils.decode(24703),
    var countryCode: String = NativeUtils.decode(24703)
)
