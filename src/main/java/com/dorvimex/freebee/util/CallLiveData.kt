/*
 * Adapts a Retrofit call into LiveData that posts one SealedBase result: an error, an empty
 * marker, or a success carrying the body and one header value. The call is enqueued only on the
 * first activation, so later observers receive the last posted value rather than triggering a new
 * request.
 */
package com.dorvimex.freebee.util

import androidx.lifecycle.LiveData
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallLiveData<T>(private val call: Call<T>) : LiveData<SealedBase<T>>() {
    /**
     * Guards against enqueuing the same Call twice, since onActive runs each time the observer
     * count goes from zero to one or more.
     */
    private var started = AtomicBoolean(false)

    override fun onActive() {
        if (started.compareAndSet(false, true)) {
            call.enqueue(object : Callback<T> {
                override fun onFailure(call: Call<T>, error: Throwable) {
                    // A failure with no message uses a fixed fallback text.
                    postValue(
                        ApiErrorResponse(error.message ?: lfkodi.p.a(24201))
                    )
                }

                override fun onResponse(call: Call<T>, response: Response<T>) {
                    postValue(
                        if (response.isSuccessful) {
                            val body = response.body()
                            // A 204 response or a missing body is posted as EmptyStateHolder
                            // rather than as a success.
                            if (body == null || response.code() == 204) {
                                EmptyStateHolder()
                            } else {
                                ApiSuccessResponse(
                                    body = body,
                                    linkHeader = response.headers()?.get(lfkodi.p.a(24204))

                                )
                            }
                        } else {
                            // A null or empty error body falls back to the HTTP status message.
                            val errorResponse = response.errorBody()?.string().let {
                                if (it.isNullOrEmpty()) {
                                    response.message()
                                } else it
                            }
                            ApiErrorResponse(errorResponse ?: lfkodi.p.a(24205))
                        }
                    )
                }

            })
        }
    }
}
