/*
 * OkHttp interceptor that builds a text record of each outgoing request in a StringBuffer field:
 * method, headers, content type, decoded body and URL. It then passes the request on unchanged.
 * The buffer is replaced at the start of every intercept call, and appendHeader writes into it, so
 * appendHeader only works after intercept has begun.
 */
package com.dorvimex.freebee.util

import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LoggingInterceptor(name: String) : Interceptor {
    /**
     * Default charset for bodies whose content type names none.
     */
    private val charset: Charset = Charset.forName(lfkodi.p.a(33162))
    private var log: StringBuffer? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        log = StringBuffer(lfkodi.p.a(33167))
        log!!.append(lfkodi.p.a(33168))
        log!!.append(lfkodi.p.a(33169)).append(
            request.method.uppercase(Locale.getDefault())
        ).append(lfkodi.p.a(33171))

        for (name in request.headers.names()) {
            appendHeader(name, request.headers[name])
        }

        val requestBody = request.body
        if (request.body != null) {
            // The body is copied into a separate Buffer for reading, so the request itself is
            // forwarded unchanged.
            val buffer = Buffer()
            requestBody!!.writeTo(buffer)
            val contentType = requestBody.contentType()
            // Bodies without a content type are not recorded at all.
            if (contentType != null) {
                val contentTypeName = request.body!!.contentType()!!.toString()
                appendHeader(lfkodi.p.a(33172), contentTypeName)
                val requsetcharset = contentType.charset(charset)
                val bodyText = buffer.readString(requsetcharset!!)
                log!!.append(lfkodi.p.a(33173)).append(
                    try {
                        // Decoding throws IllegalArgumentException on malformed escape sequences;
                        // in that case the raw text is kept.
                        URLDecoder.decode(
                            bodyText,
                            lfkodi.p.a(33174)
                        )
                    } catch (e: IllegalArgumentException) {
                        bodyText
                    }
                ).append(lfkodi.p.a(33175))
            }
        }
        log!!.append(lfkodi.p.a(33176)).append(request.url.toString()).append(lfkodi.p.a(33177))
        log!!.append(lfkodi.p.a(33178))
        return chain.proceed(request)
    }

    fun appendHeader(name: String, value: String?) {
        log!!.append(lfkodi.p.a(33163)).append(name).append(lfkodi.p.a(33164)).append(value).append(lfkodi.p.a(33165))
    }
}
