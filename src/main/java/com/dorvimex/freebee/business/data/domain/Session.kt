/*
 * Holds a user's login state: tokens, a logged-in flag, identifiers and profile fields, all var so
 * callers can update one instance in place.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import strings.NativeUtils

/**
 * The eight optional strings share one NativeUtils.getString default, evaluated on each
 * construction that omits them.
 */
@Keep
data class Session(
    var token : String,
    var refreshToken : String,
    var isLoggedIn : Boolean,
    var user_min : String,
    var user_id : String,
    var user_country : String = NativeUtils.getString(44044),
    var firstName : String = NativeUtils.getString(44044),
    var lastName : String = NativeUtils.getString(44044),
    var gender : String = NativeUtils.getString(44044),
    var birthday : String = NativeUtils.getString(44044),
    var multiToken : String = NativeUtils.getString(44044),
    var streamId : String = NativeUtils.getString(44044),
    var firebaseToken : String = NativeUtils.getString(44044),
)
