package com.dorvimex.freebee.framework.datasource.network.repository

import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.ResponseErrorHandler
import com.google.android.gms.tasks.m
import retrofit2.Response

/** The safe API call of [m] under its own name. */
suspend fun <R> safeApiCall(errorHandler: ResponseErrorHandler, call: suspend () -> Response<*>): R = m.a(errorHandler, call)
