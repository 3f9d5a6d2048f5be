/*
 * Success variant of SealedBase that holds a body and the links parsed from a link header, from
 * which the next page number is derived lazily.
 */
package com.dorvimex.freebee.util

import androidx.annotation.Keep
import strings.NativeUtils
import java.util.regex.Pattern
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

@Keep
data class ApiSuccessResponse<T>(
    val body: T,
    val links: Map<String, String>
) : SealedBase<T>() {

    /**
     * A null header gives an empty map, so nextPage is then null.
     */
    constructor(body: T, linkHeader: String?) : this(
        body = body,
        links = linkHeader?.extractLinks() ?: emptyMap()
    )

    val nextPage: Int?
        by lazy(mode = LazyThreadSafetyMode.NONE) {
            links[NativeUtils.a(220)]?.let { next ->
                val matcher = PAGE_PATTERN.matcher(next)
                // A missing link, a failed match or a wrong group count yields null rather than an
                // error.
                if (!matcher.find() || matcher.groupCount() != 1) {
                    null
                } else {
                    try {
                        matcher.group(1).toInt()
                    } catch (e: NumberFormatException) {
                        null
                    }
                }
            }
        }

    companion object {
        @JvmField
        val NEXT_LINK: String? = null

        init {
            NativeUtils.a(ApiSuccessResponse::class.java, 1204)
        }

        private val LINK_PATTERN: Pattern = Pattern.compile(NativeUtils.a(2438))
        private val PAGE_PATTERN: Pattern = Pattern.compile(NativeUtils.a(2439))

        fun String.extractLinks(): Map<String, String> {
            val links = mutableMapOf<String, String>()
            val matcher = LINK_PATTERN.matcher(this)

            while (matcher.find()) {
                val count = matcher.groupCount()
                if (count == 2) {
                    // The second group is the key and the first is the value, so a repeated key
                    // keeps its last link.
                    links[matcher.group(2)] = matcher.group(1)
                }
            }
            return links
        }
    }
}
