/*
 * Models a paged transaction-history payload: a list of records, each holding an id, a type and
 * attributes that nest the sent request and the received response, plus pagination counts and
 * first/last/self links. @Keep stops code shrinking from removing or renaming these classes, so
 * reflection-based parsers can still match them to keys.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class TransactionHistoryOLDResponse(
    val `data`: List<Data>,
    val links: LinksX,
    val meta: Meta
) {
    @Keep
    data class Data(
        val type: String,
        val id: String,
        val attributes: Attributes,
        val links: Links
    ) {
        /**
         * product_code and refno are typed Any, so callers must check or cast their runtime type
         * before use.
         */
        @Keep
        data class Attributes(
            val min: String,
            val type: String,
            val product_code: Any,
            val pin_code: String,
            val request: Request,
            val response: Response,
            val status: String,
            val refno: Any
        )

        @Keep
        data class Request(
            val pinCode: String,
            val mobileNumber: String
        )

        @Keep
        data class Response(
            val status: String,
            val clientRequestId: String,
            val transactionDate: Any,
            val errorCode: Int,
            val mobileNumber: String,
            val pinCode: String,
            val errorMessage: String
        )

        @Keep
        data class Links(
            val self: String
        )
    }

    @Keep
    data class Meta(
        val pagination: Pagination
    ) {
        /**
         * per_page and current_page come from the server unchanged; nothing here derives or checks
         * them.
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

    @Keep
    data class LinksX(
        val first: String,
        val last: String,
        val self: String
    )
}
