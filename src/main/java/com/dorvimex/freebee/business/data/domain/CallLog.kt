/*
 * Parcelable call-log record that can be passed between Android components; only name is required,
 * and every other field has a default.
 */
package com.dorvimex.freebee.business.data.domain

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import strings.NativeUtils

/**
 * Every String default comes from the same NativeUtils.getString(25245) call; isFreebee, duration,
 * remaining and callState are var and can change after construction.
 */
@Keep
@Parcelize
data class CallLog(
    val name: String,
    val number: String = NativeUtils.getString(25245),
    var isFreebee: Boolean = false,
    var duration: Long = 0,
    var remaining: String = NativeUtils.getString(25245),
    val callType: String = NativeUtils.getString(25245),
    val callTypeSub: String = NativeUtils.getString(25245),
    var callState: String = NativeUtils.getString(25245)
) : Parcelable
