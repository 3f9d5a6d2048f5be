/*
 * Wraps one NotificationData record under data for a read-by-id response.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep
import com.dorvimex.freebee.business.data.domain.NotificationData

@Keep
data class ReadByIdResponse(val data:NotificationData)
