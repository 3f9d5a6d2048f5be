/*
 * Groups a name, a number and a jid string as one read-only entry.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep

@Keep
data class Roster(
    val name: String,
    val number: String,
    val jid: String
)
