/*
 * Serializable record that pairs an id with a letter string.
 */
package com.dorvimex.freebee.framework.datasource.cache.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ContactDataEntity(
    val id: String,
    val letter: String
) : Serializable
