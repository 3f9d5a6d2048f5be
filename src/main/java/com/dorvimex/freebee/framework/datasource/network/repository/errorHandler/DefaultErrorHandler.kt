package com.dorvimex.freebee.framework.datasource.network.repository.errorHandler

/** As [ErrorHandler]: the server's error text, or the HTTP status text when the body has none. */
class DefaultErrorHandler : ErrorHandler()
