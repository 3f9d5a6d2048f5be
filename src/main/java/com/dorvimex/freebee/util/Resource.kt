package com.dorvimex.freebee.util

/** A value with the state of its loading: what repositories hand to view models and screens. */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {

    class Success<T>(data: T) : Resource<T>(data)

    class Loading<T> @JvmOverloads constructor(data: T? = null) : Resource<T>(data)

    class Data<T>(data: T?) : Resource<T>(data)

    class Error<T>(
        message: String?,
        data: T? = null,
        val code: Int? = null,
        val errorCode: String? = null
    ) : Resource<T>(data, message) {

        /** The server's error text, as the error handlers pass it. */
        constructor(error: String?) : this(error, null)

        /** Java callers' form, with the mask of the arguments left at their defaults. */
        constructor(message: String?, data: T?, code: Int?, errorCode: String?, defaults: Int) :
            this(message, data, if (defaults and 4 != 0) null else code, if (defaults and 8 != 0) null else errorCode)

        /** The server's error field beside its message, as CallInquiryErrorHandler passes them. */
        constructor(error: String?, errorBody: String?) : this(error, null, null, null) {
            this.errorBody = errorBody
        }

        private var errorBody: String? = null

        /**
         * The error field wins over the message when both were given.
         */
        val errorMessage: String?
            get() = errorBody ?: message
    }
}
