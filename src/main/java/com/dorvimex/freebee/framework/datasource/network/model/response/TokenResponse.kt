/*
 * Models a token reply read from JSON with Gson. It holds a top-level access token with its
 * expiry, refresh token and type, a nested MultisysAuth block and a firebase token.
 * @SerializedName maps snake_case JSON keys to camelCase properties. The unannotated fields keep
 * their JSON key names as property names.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import strings.NativeUtils

@Keep
data class TokenResponse(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val token_type: String,
    @SerializedName("multisys_auth")
    val multisysAuth: MultisysAuth,
    @SerializedName("firebase_token")
    val firebaseToken: String
) {
    /**
     * Read from the multisys_auth key, with its own access token, expiry and type.
     */
    @Keep
    data class MultisysAuth(
        @SerializedName("access_token")
        val accessToken: String,
        @SerializedName("expires_in")
        val expiresIn: Int,
        @SerializedName("token_type")
        val tokenType: String
    ) {
        override fun toString() = buildString {
            append(NativeUtils.a(8831))
            append(accessToken)
            append(NativeUtils.a(8832))
            append(expiresIn)
            append(NativeUtils.a(8833))
            append(tokenType)
            append(NativeUtils.a(8834))
        }
    }

    override fun toString() = buildString {
        append(NativeUtils.a(7231))
        append(access_token)
        append(NativeUtils.a(7232))
        append(expires_in)
        append(NativeUtils.a(7233))
        append(refresh_token)
        append(NativeUtils.a(7234))
        append(token_type)
        append(NativeUtils.a(7235))
        // This calls MultisysAuth.toString, so the nested text sits between the 7235 and 7236
        // pieces.
        append(multisysAuth)
        append(NativeUtils.a(7236))
        append(firebaseToken)
        append(NativeUtils.a(7237))
    }
}
