/*
 * Models a server reply, parsed with Gson, that carries the returned security questions plus a
 * result string and a user status.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dorvimex.freebee.business.data.domain.SecurityQuestion

@Keep
data class CreatePasswordResponse(
    @SerializedName("questions")
    val questions: List<SecurityQuestion>,
    val result: String,
    val userStatus: String
)
