package com.dorvimex.freebee.util

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response

/** Fails a request with [IoFailureException] at once when the device has no connected network. */
class ConnectivityInterceptor : Interceptor {
    /**
     * Must be set before the first request, or intercept fails on the uninitialised property.
     */
    lateinit var context: Context

    override fun intercept(chain: Interceptor.Chain): Response {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        if (cm.activeNetworkInfo?.isConnected != true) throw IoFailureException()
        return chain.proceed(chain.request())
    }
}
