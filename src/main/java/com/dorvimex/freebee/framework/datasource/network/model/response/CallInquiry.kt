/*
 * Holds one call inquiry record with its status, limits, balance and token; only product_code may
 * be omitted, and it then defaults to null.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class CallInquiry (
    val status: String,
    val product_code : String?=null,
    val appvno: Boolean,
    val call_type: String,
    val play_video: Boolean,
    val network_type: String,
    val phnumber: Boolean,
    val free_call_limit:Int,
    val remaining_balance:Int,
    val token:String)
