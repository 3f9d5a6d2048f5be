package com.google.android.gms.tasks

import android.view.View
import com.dorvimex.freebee.framework.datasource.network.repository.errorHandler.ResponseErrorHandler
import retrofit2.Response

/** The safe API call of [m], as a top-level function. */
suspend fun <R> a(errorHandler: ResponseErrorHandler, call: suspend () -> Response<*>): R = m.a(errorHandler, call)

/** Shows the view, or removes it from the layout. */
fun View.a(visible: Boolean) = m.a(this, visible)
