/*
 * Carries a country code read from a response.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key countrycode is mapped onto countryCode.
 */
@Keep
data class IpResponse(
    @SerializedName("countrycode")
    val countryCode: String
)
