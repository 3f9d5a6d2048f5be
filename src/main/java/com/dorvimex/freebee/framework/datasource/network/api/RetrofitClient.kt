/*
 * Builds the Retrofit service the app calls through accountApi, all within init. A first Retrofit
 * without a custom client creates an initial service. An OkHttp client is then built with
 * 120-second read and connect timeouts and three interceptors. A second Retrofit with the same
 * base URL, converter and call adapter uses that client, and the service it creates replaces
 * accountApi. Callers see only this second service.
 */
package com.dorvimex.freebee.framework.datasource.network.api

import android.content.Context
import com.dorvimex.freebee.util.ConnectivityInterceptor
import com.dorvimex.freebee.util.LoggingInterceptor
import com.dorvimex.freebee.util.ResultCallAdapterFactory
import strings.p
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

open class RetrofitClient(val context: Context) {

    /**
     * Has no initializer; Kotlin accepts this because init assigns it before construction ends.
     */
    var accountApi: FreebeeApiService

    init {

        // Plain instance without a custom client; replaced further below
        val retrofit = Retrofit.Builder()
            .baseUrl(p.a(37427))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .build()

        val onlyNeedForRetrofit: NetworkApiMarker = retrofit.create(NetworkApiMarker::class.java)

        accountApi = retrofit.create(FreebeeApiService::class.java)


        val connectivityInterceptor = ConnectivityInterceptor()
        // The connectivity interceptor gets the Context through a property, set here before the
        // client is built.
        connectivityInterceptor.context = context

        val logging = HttpLoggingInterceptor()

        // Interceptors run in the order they are added: HttpLoggingInterceptor first, then the
        // connectivity interceptor, then LoggingInterceptor.
        val client = OkHttpClient.Builder()
            .readTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(logging)
            .addInterceptor(connectivityInterceptor)
            .addInterceptor(LoggingInterceptor(p.a(37432)))
            .build()

        val retrofitWithClient = Retrofit.Builder()
            .baseUrl(p.a(37427))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .client(client)
            .build()

        val onlyNeedForRetrofitWithClient: NetworkApiMarker = retrofitWithClient.create(NetworkApiMarker::class.java)

        accountApi = retrofitWithClient.create(FreebeeApiService::class.java)

    }
}
