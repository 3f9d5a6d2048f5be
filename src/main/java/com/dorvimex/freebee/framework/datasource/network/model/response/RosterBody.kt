/*
 * Describes a roster entry by jid and nickname; subscriptionType defaults to zero when it is
 * omitted.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class RosterBody(val jid: String,val nickname: String,val subscriptionType: Int = 0)
