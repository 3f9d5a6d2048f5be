package com.dorvimex.freebee.util

/**
 * What a Retrofit call adapted by [ResultCallAdapterFactory] yields: [ApiSuccessResponse],
 * [ApiErrorResponse] or [EmptyStateHolder] (a successful call with no body).
 */
abstract class SealedBase<T>() {
    /** For Java subclasses, which pass no value. */
    protected constructor(@Suppress("UNUSED_PARAMETER") unused: Any?) : this()
}
