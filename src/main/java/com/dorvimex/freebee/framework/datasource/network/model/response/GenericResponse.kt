/*
 * Success reply body holding one result string, which must not be null.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class GenericResponse (

    val result: String
)
