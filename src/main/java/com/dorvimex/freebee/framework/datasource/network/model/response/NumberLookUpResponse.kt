/*
 * Models a number-lookup reply as Gson-mapped classes: status strings at the top, with the
 * person's details nested under data.info. ExistingLoad is nested here, but no outer field refers
 * to it. @Keep on each class stops shrinking from renaming the fields that reflection matches to
 * JSON keys.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NumberLookUpResponse(
    val otp: String,
    val result:String,
    val userStatus: String,
    val data: Data
){
    @Keep
    data class Data(
        val info: Info
    ){
        @Keep
        data class Info(
            val id: Int,
            @SerializedName("mobile_number")
            val mobilenumber: String,
            @SerializedName("first_name")
            val firstname: String,
            @SerializedName("last_name")
            val lastname: String,
            val birthday: String,
            val gender: String,
            val is_registered: Int
        )
    }

    @Keep
    data class ExistingLoad(
        val bee_coins: String,
        val id: Int,
        val is_claimed: Int,
        val last_action_date: String,
        val minutes_to_be_credited: String,
        val offer_id: Int,
        val pin_type: String,
        val productid: String,
        val remaining_minutes: String,
        val username: String,
        val wallet_id: Int,
        val wallet_name: String
    )
}
