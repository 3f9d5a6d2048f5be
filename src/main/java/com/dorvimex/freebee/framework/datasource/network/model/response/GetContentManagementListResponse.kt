/*
 * Describes one page of content items as nested immutable data classes. Each item carries an
 * attributes record, its own links and a type. Top-level links and meta pagination describe the
 * page as a whole. Keep on every class stops code shrinking from removing them.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class GetContentManagementListResponse(
    val data: List<Data>,
    val links: LinksX,
    val meta: Meta
) {
    @Keep
    data class Data(
        val attributes: Attributes,
        val id: String,
        val links: Links,
        val type: String
    ) {
        /**
         * Every property is non-null, so each instance has all attributes set; dates, reward and
         * voucher are held as strings, and priority, age bounds and status as integers.
         */
        @Keep
        data class Attributes(
            val subject: String,
            val body: String,
            val campaign_name: String,
            val unit_type: String,
            val unit_type_slug: String,
            val blurb: String,
            val priority: Int,
            val reward: String,
            val start: String,
            val end: String,
            val url: String,
            val button_text: String,
            val reward_image: String,
            val tile_image: String,
            val age_from: Int,
            val age_to: Int,
            val country: List<Country>,
            val gender: String,
            val status: Int,
            val voucher: String
        )

        @Keep
        data class Links(
            val self: String
        )

        /**
         * One entry of the country list, pairing a value with a label.
         */
        @Keep
        data class Country(
            val value: String,
            val label: String
        )
    }

    @Keep
    data class LinksX(
        val first: String,
        val last: String,
        val self: String
    )

    @Keep
    data class Meta(
        val pagination: Pagination
    ) {
        /**
         * Page counters for the listing, all held as plain integers with no checks that they
         * agree.
         */
        @Keep
        data class Pagination(
            val count: Int,
            val current_page: Int,
            val per_page: Int,
            val total: Int,
            val total_pages: Int
        )
    }
}
