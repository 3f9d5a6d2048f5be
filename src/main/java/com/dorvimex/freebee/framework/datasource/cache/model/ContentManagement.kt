/*
 * Holds one cached content record as an immutable, Java-serializable data class whose string
 * fields fall back to a NativeUtils lookup when a caller omits them. Callers must still pass id,
 * priority, age_from, age_to, status and the country list. Equality, hashing and copy come from
 * the data class, while the text form is built by hand from NativeUtils labels.
 */
package com.dorvimex.freebee.framework.datasource.cache.model

import androidx.annotation.Keep
import strings.NativeUtils
import java.io.Serializable

@Keep
data class ContentManagement (
    val id: String,
    val type : String? = NativeUtils.getString(96),
    val subject : String? = NativeUtils.getString(96),
    val body : String? = NativeUtils.getString(96),
    val campaign_name : String? = NativeUtils.getString(96),
    val unit_type: String? = NativeUtils.getString(96),
    val unit_type_slug : String? = NativeUtils.getString(96),
    val blurb: String? = NativeUtils.getString(96),
    val priority: Int,
    val reward: String? = NativeUtils.getString(96),
    val start: String? = NativeUtils.getString(96),
    val end: String? = NativeUtils.getString(96),
    val url: String? = NativeUtils.getString(96),
    val button_text: String? = NativeUtils.getString(96),
    val reward_image: String? = NativeUtils.getString(96),
    val tile_image: String? = NativeUtils.getString(96),
    val age_from: Int,
    val age_to: Int,
    val status: Int,
    val country: List<Country>,
    val gender: String? = NativeUtils.getString(96),
    val voucher: String? = NativeUtils.getString(96),
    val classification: String? = NativeUtils.getString(96)
) : Serializable
{
    // Replaces the generated data-class toString: each field value follows its own label from
    // NativeUtils indices 99 through 121, and index 122 closes the text. Null fields print as
    // "null".
    override fun toString(): String {
        return "${NativeUtils.getString(99)}${id}" +
                "${NativeUtils.getString(100)}${type}" +
                "${NativeUtils.getString(101)}${subject}" +
                "${NativeUtils.getString(102)}${body}" +
                "${NativeUtils.getString(103)}${campaign_name}" +
                "${NativeUtils.getString(104)}${unit_type}" +
                "${NativeUtils.getString(105)}${unit_type_slug}" +
                "${NativeUtils.getString(106)}${blurb}" +
                "${NativeUtils.getString(107)}${priority}" +
                "${NativeUtils.getString(108)}${reward}" +
                "${NativeUtils.getString(109)}${start}" +
                "${NativeUtils.getString(110)}${end}" +
                "${NativeUtils.getString(111)}${url}" +
                "${NativeUtils.getString(112)}${button_text}" +
                "${NativeUtils.getString(113)}${reward_image}" +
                "${NativeUtils.getString(114)}${tile_image}" +
                "${NativeUtils.getString(115)}${age_from}" +
                "${NativeUtils.getString(116)}${age_to}" +
                "${NativeUtils.getString(117)}${status}" +
                "${NativeUtils.getString(118)}${country}" +
                "${NativeUtils.getString(119)}${gender}" +
                "${NativeUtils.getString(120)}${voucher}" +
                "${NativeUtils.getString(121)}${classification}${NativeUtils.getString(122)}"
    }
}
