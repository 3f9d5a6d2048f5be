/*
 * Shows the user's coin balance on the first payment card and picks a default payment option from
 * it. Each Success writes the formatted amount into tv_card1_coin, then branches on the whole-coin
 * count to set the status text, the alert icon and the index passed to
 * activity.selectPaymentOption. Loading and Error emissions change nothing, so the card keeps what
 * the last Success wrote.
 */
package com.dorvimex.freebee.framework.presentation.ui.shop.freebeePlan

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorvimex.freebee.ResourceIds
import com.dorvimex.freebee.framework.datasource.cache.model.Balance
import com.dorvimex.freebee.util.Resource
import strings.NativeUtils
import java.text.DecimalFormat

class BalanceObserver2<T>(val activity: FreebeePlanPaymentActivity): Observer<T> {
    override fun onChanged(it: T) {
        when(it) {
            is Resource.Loading<*> -> {

            }
            is Resource.Success<*> -> {
                // A null data value is allowed and is treated as zero coins below. A non-null
                // value that is not a Balance throws ClassCastException.
                val balance = it.data as Balance?
                val DecFormat = DecimalFormat(NativeUtils.getString(29699))
                // The format pattern comes from NativeUtils. A null balance or a null beeCoin is
                // formatted as 0.0.
                val prettyBalance = DecFormat.format(balance?.beeCoin?: 0.0)
                activity.findViewById<TextView>(ResourceIds.tv_card1_coin).text = prettyBalance + NativeUtils.getString(29701)
                // toInt() truncates toward zero, so 499.9 becomes 499 and takes the low-balance
                // branch, and 0.7 becomes 0 and takes the zero branch. A negative balance such as
                // -3.2 becomes -3, which fails coins == 0 and lands in the coins <= 499 branch.
                val coins = (balance?.beeCoin ?: 0.0).toInt()
                when {
                    // A zero balance shows the same status string as the high-balance branch,
                    // keeps the alert hidden and still selects option 1.
                    coins == 0 -> {
                        activity.findViewById<TextView>(ResourceIds.tv_card1_status).visibility =
                            View.VISIBLE
                        activity.findViewById<TextView>(ResourceIds.tv_card1_status).text =
                            NativeUtils.getString(29702)
                        activity.findViewById<ImageView>(ResourceIds.img_card1_alert).visibility =
                            View.INVISIBLE
                        activity.selectPaymentOption(1)
                    }
                    // Covers 1 to 499 whole coins. This is the only branch that shows the alert
                    // icon.
                    coins <= 499 -> {
                        activity.findViewById<TextView>(ResourceIds.tv_card1_status).visibility =
                            View.VISIBLE
                        activity.findViewById<TextView>(ResourceIds.tv_card1_status).text =
                            NativeUtils.getString(29705)
                        activity.findViewById<ImageView>(ResourceIds.img_card1_alert).visibility =
                            View.VISIBLE
                        activity.selectPaymentOption(1)
                    }
                    else -> {
                        // Covers 500 or more coins and is the only branch that selects option 0.
                        // It also hides tv_card1_get and img_card1_getIcon. The other two branches
                        // leave those views as they are, so a later, lower balance does not show
                        // them again.
                        activity.findViewById<TextView>(ResourceIds.tv_card1_status).visibility =
                            View.VISIBLE
                        activity.findViewById<TextView>(ResourceIds.tv_card1_status).text =
                            NativeUtils.getString(29702)
                        activity.findViewById<ImageView>(ResourceIds.img_card1_alert).visibility =
                            View.INVISIBLE
                        activity.findViewById<TextView>(ResourceIds.tv_card1_get).visibility =
                            View.INVISIBLE
                        activity.findViewById<ImageView>(ResourceIds.img_card1_getIcon).visibility =
                            View.INVISIBLE
                        activity.selectPaymentOption(0)
                    }
                }
            }
            is Resource.Error<*> -> {

            }
        }
    }

}
