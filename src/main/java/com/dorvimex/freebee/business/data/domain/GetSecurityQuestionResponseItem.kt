/*
 * A serializable question entry with an id, the question text and untyped timestamps.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Java serialization of this item fails if created_at or updated_at holds an object that is not
 * Serializable.
 */
@Keep
data class GetSecurityQuestionResponseItem(
    val created_at: Any,
    val id: Int,
    val questions: String,
    val updated_at: Any
) : Serializable {
    override fun toString(): String {
        return strings.NativeUtils.getString(26330) + created_at + strings.NativeUtils.getString(26331) + id + strings.NativeUtils.getString(
            26332
        ) + questions + strings.NativeUtils.getString(26333) + updated_at + strings.NativeUtils.getString(
            26334
        )
    }
}
