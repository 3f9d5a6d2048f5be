/*
 * Stores a cached user profile as a serializable data class in which every field except
 * enableNotification must be supplied. enableNotification defaults to 1, and the text form is
 * assembled from NativeUtils labels.
 */
package com.dorvimex.freebee.framework.datasource.cache.model

import androidx.annotation.Keep
import strings.NativeUtils
import java.io.Serializable

@Keep
data class DbProfile(
    val id: String,
    val firstName: String,
    val lastName: String,
    val gender: String,
    val min: String,
    val birthday: String,
    val country: String,
    val enableNotification: Int = 1
): Serializable {
    /**
     * Each field follows a label from NativeUtils indices 45418 to 45425, and index 45426 closes
     * the text.
     */
    override fun toString(): String {
        return "${NativeUtils.getString(45418)}${id}" +
                "${NativeUtils.getString(45419)}${firstName}" +
                "${NativeUtils.getString(45420)}${lastName}" +
                "${NativeUtils.getString(45421)}${gender}" +
                "${NativeUtils.getString(45422)}${min}" +
                "${NativeUtils.getString(45423)}${birthday}" +
                "${NativeUtils.getString(45424)}${country}" +
                "${NativeUtils.getString(45425)}${enableNotification}${NativeUtils.getString(45426)}"
    }
}
