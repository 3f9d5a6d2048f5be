/*
 * Immutable, Java-serializable user record whose registration state is kept as an Int, not a
 * Boolean.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DataMigration(
    val id: Int,
    val mobileNumber: String,
    val firstName: String,
    val lastName: String,
    val gender: String,
    val birthday: String,
    val isRegistered: Int
): Serializable
